/*
 * Robolectric tests of the game screen, opened with a song track in its intent. Before each test,
 * every MediaPlayer created is captured into player. open then registers the song's length for the
 * shadow player and a saved best score of 12. Tests drive rounds by clicking retry, sending real
 * touch events, advancing the clock or the looper, or calling showGameOver directly. They check
 * texts, the song's state, the end dialog and saved values, and Screen records where the tile view
 * draws so the lowest tile can be found.
 */
package bunny.dakit.cortez;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import bunny.dakit.cortez.music.MusicTrack;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

    /**
     * Set by PlayerCapture whenever the activity creates a MediaPlayer.
     */
    private MediaPlayer player;
    private ActivityController<GameActivity> controller;
    private GameActivity game;

    @Before
    public void noUpdate() throws Exception {
        LocalUpdateServer.noAnswer();
        ShadowMediaPlayer.setCreateListener(new PlayerCapture());
    }

    /**
     * Opens the game screen as the song list does, with a song of the given length.
     */
    private void open(int songMillis) {
        int resId = SongResources._1_Dakiti;
        // The shadow player needs media info for this exact resource URI; MediaInfo takes the
        // duration and a zero preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://bunny.dakit.cortez/" + resId),
                new ShadowMediaPlayer.MediaInfo(songMillis, 0));
        App.putInt("best" + resId, 12);
        MusicTrack track = new MusicTrack();
        track.resId = resId;
        track.title = "1 Dakiti";
        track.speed = 8;
        // setup runs create, start and resume; idle(0) then runs whatever they posted to the main
        // looper.
        controller = Robolectric.buildActivity(GameActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GameActivity.class).putExtra("music", track)).setup();
        game = controller.get();
        idle(0);
    }

    private static void idle(long millis) {
        // Runs main-looper tasks due within the given time, advancing the clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Taps the row of the lowest tile, that many lanes to the right of it.
     */
    private void tapLowestRow(int lanes) {
        View view = game.binding.tileView;
        PointF tile = screen().lowest;
        // Shifts by whole lanes and wraps around. With width 400 and the tile at x 100, lanes 0
        // gives 150, the middle of lane 1; lanes 3 gives 450 % 400 = 50, in lane 0.
        float x = (tile.x + (lanes + 0.5f) * view.getWidth() / 4) % view.getWidth();
        // y adds an eighth of the height, half a row, so the press lands mid-row.
        view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN,
                x, tile.y + view.getHeight() / 8f, 0));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static int filledStars(Dialog dialog) {
        return MainScreenTest.filledStars(dialog.getWindow().getDecorView());
    }

    /**
     * What the game view draws: where its lowest tile stands, and whether the flash shows.
     */
    private Screen screen() {
        Screen screen = new Screen();
        // Draws into the recording canvas instead of onto the screen.
        game.binding.tileView.draw(screen);
        return screen;
    }

    @Test
    public void tapsScoreAndAMissEndsTheRound() {
        open(10000);
        assertEquals("1 Dakiti", text(game.binding.titleText));
        assertEquals("Best Score: 12", text(game.binding.bestScoreText));
        assertEquals("0", text(game.binding.scoreText));
        assertEquals(View.VISIBLE, game.binding.startOverlay.getVisibility());

        game.binding.retryButton.performClick();
        assertEquals(View.GONE, game.binding.startOverlay.getVisibility());
        assertTrue(player.isPlaying());
        // 200 ms of a 10000 ms song gives progress 2.
        ShadowSystemClock.advanceBy(Duration.ofMillis(200));
        tapLowestRow(0);
        assertEquals("1", text(game.binding.scoreText));
        assertEquals(2, game.binding.progressBar.getProgress());
        assertTrue(screen().flashed);

        // Two lanes off the lowest tile is a miss, which ends the round.
        tapLowestRow(2);
        assertFalse(player.isPlaying());
        assertFalse(game.gameInterstitialAd.isLoaded());
        // The test expects the result text, the loaded interstitial and the dialog only after this
        // wait.
        idle(3000);
        assertEquals("GAME OVER!", text(game.binding.resultText));
        assertTrue(game.binding.resultText.isShown());
        assertTrue(game.gameInterstitialAd.isLoaded());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("1", text(dialog.findViewById(R.id.scoreText)));
        assertEquals(0, filledStars(dialog));
    }

    @Test
    public void aTileThatPassesTheBottomEndsTheRound() {
        open(10000);
        game.binding.retryButton.performClick();
        // With no taps, the lowest tile falls past the bottom within a second.
        idle(1000);
        assertFalse(player.isPlaying());
        assertEquals("GAME OVER!", text(game.binding.resultText));
    }

    @Test
    public void theSongsEndFinishesTheRoundAndTheDialogPlaysAgainClosesAndShares() {
        // A 100 ms song ends during the wait, closing the round as finished.
        open(100);
        game.binding.retryButton.performClick();
        idle(3000);
        assertEquals("GOOD JOB!", text(game.binding.resultText));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("1 Dakiti", text(dialog.findViewById(R.id.titleText)));
        assertEquals("Best Score: 12", text(dialog.findViewById(R.id.bestScoreText)));
        assertEquals(3, filledStars(dialog));
        assertEquals(3, App.getInt("stars" + SongResources._1_Dakiti, 0));
        // Score 0 does not beat the saved 12, so the best stays.
        assertEquals(12, App.getInt("best" + SongResources._1_Dakiti, 0));

        dialog.findViewById(R.id.shareButton).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(game).getNextStartedActivity().getAction());

        dialog.findViewById(R.id.playButton).performClick();
        idle(100);
        assertFalse(dialog.isShowing());
        // Playing again is expected to rewind the song.
        assertEquals(0, player.getCurrentPosition());
        game.binding.retryButton.performClick();
        assertTrue(player.isPlaying());

        // A direct call, with no round running, still shows the dialog.
        game.showGameOver(0, 0, true);
        idle(3000);
        ShadowDialog.getLatestDialog().findViewById(R.id.closeButton).performClick();
        idle(0);
        assertTrue(game.isFinishing());
    }

    @Test
    public void starsFollowTheThresholdsAndSavedValuesNeverDrop() {
        open(10000);
        // Each case is progress, the game-over flag as 1 or 0, and the stars expected. Score is 30
        // minus a tenth of progress, so 5 gives 30 and 86 gives 22. At 90, a game over still gets
        // 2 stars, not 3.
        int[][] cases = {{5, 0, 0}, {6, 0, 1}, {56, 0, 2}, {90, 1, 2}, {86, 0, 3}, {56, 0, 2}};
        for (int[] c : cases) {
            game.binding.tileView.restart();
            game.showGameOver(30 - c[0] / 10, c[0], c[1] == 1);
            idle(3000);
            assertEquals("progress " + c[0], c[2], filledStars(ShadowDialog.getLatestDialog()));
        }
        // The saved values keep their highest: 3 stars from the 86 case, and best 30 from the
        // first.
        assertEquals(3, App.getInt("stars" + SongResources._1_Dakiti, 0));
        assertEquals(30, App.getInt("best" + SongResources._1_Dakiti, 0));
    }

    @Test
    public void soCloseOnlyAboveSeventyOnAGameOver() {
        open(10000);
        String[] expected = {"SO CLOSE!", "GAME OVER!", "GOOD JOB!"};
        // 71 is a game over just above seventy, 70 one exactly at it, and 80 a finished round.
        int[] progress = {71, 70, 80};
        for (int i = 0; i < 3; i++) {
            game.showGameOver(0, progress[i], i < 2);
            assertEquals(expected[i], text(game.binding.resultText));
            idle(3000);
        }
    }

    @Test
    public void theGameScreenLoadsTheRewardedVideo() {
        open(10000);
        game.loadRewardedVideo();
        assertTrue(MobileAds.getRewardedVideoAdInstance(game).isLoading());
    }

    @Test
    public void pauseResumeAndDestroyReachTheSong() {
        open(10000);
        game.binding.retryButton.performClick();
        controller.pause();
        assertFalse(player.isPlaying());
        controller.resume();
        assertTrue(player.isPlaying());
        // Destroying the activity must release the player, leaving it in END.
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    private final class PlayerCapture implements ShadowMediaPlayer.CreateListener {
        @Override
        public void onCreate(MediaPlayer mediaPlayer, ShadowMediaPlayer shadow) {
            player = mediaPlayer;
        }
    }

    private static final class Screen extends Canvas {
        float x;
        float y;
        PointF lowest;
        boolean flashed;

        Screen() {
            // Canvas needs a backing bitmap; one pixel is enough since nothing is read from it.
            super(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        }

        @Override
        public void translate(float dx, float dy) {
            x += dx;
            y += dy;
        }

        @Override
        public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
            // Larger y is lower on screen, so the largest offset drawn marks the lowest tile.
            if (lowest == null || y > lowest.y) lowest = new PointF(x, y);
        }

        @Override
        public void drawRect(float left, float top, float right, float bottom, Paint paint) {
            // Any rectangle with visible alpha counts as the flash.
            flashed |= paint.getAlpha() > 0;
        }
    }
}
