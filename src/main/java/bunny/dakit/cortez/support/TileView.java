/*
 * Runs one round of the tile game on a canvas. setup loads the song and tile image and clears the
 * round, start sets it running and posts the first frame, each frame moves the rows down and posts
 * the next, and taps test the lowest untapped tile. Rows are kept bottom to top, each one lane
 * wide and a quarter of the height tall. A miss, a fall or the song's end stops the frame loop and
 * the song and reports to the listener; pause and resume hold both without ending the round.
 */
package bunny.dakit.cortez.support;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The game: rows of one tile each fall down four lanes while the song plays. Tapping the lowest tile
 * scores; a tap elsewhere, or that tile passing the bottom, ends the round.
 */
public class TileView extends View {

    public interface TileListener {
        void resetGame();

        void onScoreChanged(int score, int width);

        void hidePanel();

        void showGameOver(int score, int lastScore, boolean isGameOver);
    }

    private static final int LANES = 4;
    private static final int ROWS_ON_SCREEN = 4;

    private final List<Row> rows = new ArrayList<Row>();
    private final Random random = new Random();
    private final Paint flashPaint = new Paint();
    private final Runnable frame = new Frame();
    private MediaPlayer player;
    private Drawable tile;
    private TileListener listener;
    /**
     * Pixels moved per frame: the given value scaled by screen density, so speed 8 on a density 2
     * screen moves 16 px.
     */
    private float speed;
    private boolean running;
    private int score;
    private float flashAlpha;
    private int flashFrames;
    private int flashFramesLeft;

    public TileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        flashPaint.setColor(Color.WHITE);
    }

    public void setup(int songResId, int speed, int tileResId, TileListener listener) {
        this.listener = listener;
        this.speed = speed * getResources().getDisplayMetrics().density;
        tile = getResources().getDrawable(tileResId);
        // MediaPlayer.create returns null when the song can't be opened, so every later use checks
        // player.
        player = MediaPlayer.create(getContext(), songResId);
        if (player != null) player.setOnCompletionListener(new SongEnd());
        newRound();
        listener.resetGame();
    }

    public void start() {
        running = true;
        postOnAnimation(frame);
        listener.hidePanel();
        if (player != null) player.start();
    }

    public void restart() {
        newRound();
        listener.resetGame();
    }

    public void flash(float alpha, int frames) {
        flashAlpha = alpha;
        flashFrames = frames;
        flashFramesLeft = frames;
        invalidate();
    }

    /**
     * Halts frames and song but leaves running set, so resume continues the same round; stop
     * clears the flag as well.
     */
    public void pause() {
        removeCallbacks(frame);
        if (player != null && player.isPlaying()) player.pause();
    }

    public void resume() {
        if (!running) return;
        postOnAnimation(frame);
        if (player != null) player.start();
    }

    public void release() {
        pause();
        if (player != null) player.release();
        player = null;
    }

    private void newRound() {
        stop();
        score = 0;
        rows.clear();
        flashFramesLeft = 0;
        if (player != null) player.seekTo(0);
        invalidate();
    }

    private void stop() {
        running = false;
        pause();
    }

    private float rowHeight() {
        return getHeight() / (float) ROWS_ON_SCREEN;
    }

    /**
     * Adds rows above the highest one until the screen and one row above it are covered; the first
     * row of a round stands just above the bottom.
     */
    private void fillRows() {
        // Worked case, height 800 so rows are 200 tall: an empty list gives tops 600, 400, 200, 0
        // and -200, then stops because -200 is not above -200.
        float top = rows.isEmpty() ? getHeight() : rows.get(rows.size() - 1).top;
        while (rows.isEmpty() || top > -rowHeight()) {
            top -= rowHeight();
            rows.add(new Row(top, random.nextInt(LANES)));
            // With zero height, this stops after one row.
            if (rowHeight() <= 0) return;
        }
    }

    private Row lowestUntapped() {
        for (Row row : rows) {
            if (!row.tapped) return row;
        }
        return null;
    }

    /**
     * Percent of the song played, the value of the game's progress bar.
     */
    private int progress() {
        if (player == null || player.getDuration() <= 0) return 0;
        // Long arithmetic keeps 100 times the position from overflowing int; 200 ms of a 10000 ms
        // song gives 2.
        return (int) (100L * player.getCurrentPosition() / player.getDuration());
    }

    private void gameOver() {
        stop();
        listener.showGameOver(score, progress(), true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When not running, touches are not consumed; when running, only presses count and other
        // actions are swallowed.
        if (!running || event.getActionMasked() != MotionEvent.ACTION_DOWN) return running;
        fillRows();
        Row row = lowestUntapped();
        // Lane from x: for example, x 250 on a 400-wide view gives 1000 / 400 = 2.
        int lane = (int) (event.getX() * LANES / getWidth());
        // Only the lowest untapped tile counts; a tap on a higher tile or an empty cell ends the
        // round.
        if (row != null && lane == row.lane && event.getY() >= row.top && event.getY() < row.top + rowHeight()) {
            row.tapped = true;
            score++;
            listener.onScoreChanged(score, progress());
            invalidate();
        } else {
            gameOver();
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        fillRows();
        float laneWidth = getWidth() / (float) LANES;
        // Bounds sit at the origin and the canvas is shifted to each row and back, so one drawable
        // serves every tile.
        tile.setBounds(0, 0, (int) laneWidth, (int) rowHeight());
        for (Row row : rows) {
            if (row.tapped) continue;
            canvas.translate(row.lane * laneWidth, row.top);
            tile.draw(canvas);
            canvas.translate(-row.lane * laneWidth, -row.top);
        }
        if (flashFramesLeft > 0) {
            // Fades linearly: alpha 0.5 over 10 frames with 5 left gives 255 * 0.5 * 5 / 10 = 63.
            flashPaint.setAlpha((int) (255 * flashAlpha * flashFramesLeft / flashFrames));
            canvas.drawRect(0, 0, getWidth(), getHeight(), flashPaint);
        }
    }

    /**
     * One animation frame of a running round: rows fall, rows gone below the bottom make room for new
     * ones above, and the flash fades.
     */
    private void step() {
        fillRows();
        for (Row row : rows) {
            row.top += speed;
        }
        Row lowest = lowestUntapped();
        // Checked before the removal below, which would otherwise drop an untapped row gone past
        // the bottom without ending the round.
        if (lowest != null && lowest.top >= getHeight()) {
            gameOver();
            return;
        }
        while (!rows.isEmpty() && rows.get(0).top >= getHeight()) {
            rows.remove(0);
        }
        if (flashFramesLeft > 0) flashFramesLeft--;
        invalidate();
        postOnAnimation(frame);
    }

    private static final class Row {
        float top;
        final int lane;
        boolean tapped;

        Row(float top, int lane) {
            this.top = top;
            this.lane = lane;
        }
    }

    private final class Frame implements Runnable {
        @Override
        public void run() {
            if (running) step();
        }
    }

    private final class SongEnd implements MediaPlayer.OnCompletionListener {
        @Override
        public void onCompletion(MediaPlayer mp) {
            // The song's end closes the round as finished at full progress, not as a game over.
            stop();
            listener.showGameOver(score, 100, false);
        }
    }
}
