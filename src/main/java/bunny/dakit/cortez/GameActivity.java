/*
 * Game screen that hosts a TileView playing the MusicTrack passed in the intent. onCreate prepares
 * two interstitials, a StartApp ad and an AdMob interstitial, and fetches the rewarded-video
 * instance. It then starts the tile view with the track's resource id and speed, with this
 * activity as listener. The TileListener callbacks update the score text and progress, slide the
 * bottom panel away, and end a round through showGameOver. showGameOver shows whichever
 * interstitial is ready, hands the scores to the reused finish dialog and animates the result
 * text. resetGame reloads the track's stored best score and stars and slides the panel back in.
 */
package bunny.dakit.cortez;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import bunny.dakit.cortez.databinding.ActivityGameBinding;
import bunny.dakit.cortez.databinding.DialogFinishBinding;
import bunny.dakit.cortez.music.MusicTrack;
import bunny.dakit.cortez.support.DialogHelper;
import bunny.dakit.cortez.support.TileView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class GameActivity extends BaseAdActivity implements TileView.TileListener {

    private RewardedVideoAd rewardAd;
    ActivityGameBinding binding;
    private ScaleAnimation scaleAnimation;
    MusicTrack music;
    InterstitialAd gameInterstitialAd;
    StartAppAd gameStartAppAd;
    DialogHelper<DialogFinishBinding> finishDialog;

    @Override
    public void resetGame() {
        // Preference keys join a prefix with the track's resource id, e.g. a resId of 42 gives
        // "best42" and "stars42". Each track therefore keeps its own values, which read as 0 until
        // first saved.
        music.bestScore = App.getInt("best"+music.resId, 0);
        music.stars = App.getInt("stars"+music.resId, 0);
        binding.titleText.setText(music.title);
        binding.bestScoreText.setText(String.format("Best Score: %s", music.bestScore));
        binding.progressBar.setProgress(0);
        binding.resultLayout.setVisibility(View.INVISIBLE);
        binding.resultText.setScaleX(1);
        binding.resultText.setScaleY(1);
        binding.resultText.setAlpha(1);
        // The panel is placed at the root's bottom edge, then moved up by its own height over 500
        // ms so it sits flush at the bottom. hidePanel applies the opposite translation.
        binding.bottomPanel.setY(binding.getRoot().getBottom());
        binding.bottomPanel.animate().translationYBy(-binding.bottomPanel.getHeight()).setDuration(500).start();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (gameStartAppAd == null) {
            gameStartAppAd = new StartAppAd(this);
        }

        // A StartApp load starts only when no ad is ready yet, so an ad can be ready by the time
        // showGameOver needs it.
        if (!gameStartAppAd.isReady()) {
            gameStartAppAd.loadAd(); // load an ad as soon as possible
        }

        if(gameInterstitialAd == null) {
            gameInterstitialAd = new InterstitialAd(this);
            gameInterstitialAd.setAdUnitId(getString(R.string.admobinter));
        }

        // An AdMob request is made only when none is in progress or already loaded, which avoids a
        // second request for the same interstitial.
        if (!gameInterstitialAd.isLoading() && !gameInterstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            gameInterstitialAd.loadAd(adRequest);
            Log.e("ADS", GameActivity.class.getSimpleName() + " admob loading");
        }

        rewardAd = MobileAds.getRewardedVideoAdInstance(this);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_game);

        // The score text shrinks from 150% back to normal size around its centre over 500 ms. One
        // instance is reused on every score change.
        scaleAnimation = new ScaleAnimation(1.5f, 1.0F, 1.5f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);

        // The track must arrive as a Parcelable "music" extra. Without it music is null and
        // reading music.resId below throws.
        music = getIntent().getParcelableExtra("music");
        binding.hiddenView.setVisibility(View.GONE);
        binding.retryButton.setOnClickListener(new GameRetryListener(this));
        binding.tileView.setup(music.resId, music.speed, R.drawable.img_tile, this);
    }

    @Override
    protected void onDestroy() {
        // Tile view resources are released before the superclass teardown. The gc call only
        // requests a collection.
        binding.tileView.release();
        super.onDestroy();
        Runtime.getRuntime().gc();
    }

    @Override
    protected void onPause() {
        binding.tileView.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.tileView.resume();
    }

    @Override
    public void loadRewardedVideo() {
        AdRequest adRequest = new AdRequest.Builder().build();
        rewardAd.loadAd(getString(R.string.reward_video), adRequest);
    }

    @Override
    public void onScoreChanged(int score, int width) {
        binding.scoreText.setText(String.valueOf(score));
        binding.scoreText.startAnimation(scaleAnimation);
        binding.progressBar.setProgress(width);
        binding.tileView.flash(0.5f, 9);
    }

    @Override
    public void hidePanel() {
        binding.bottomPanel.animate().translationYBy(binding.bottomPanel.getHeight()).setDuration(500).start();
    }

    @Override
    public void showGameOver(int score, int lastScore, boolean isGameOver) {

        // AdMob is tried first, and StartApp only when the AdMob interstitial is not loaded. If
        // neither is ready, no ad is shown and the game-over steps below still run.
        if (gameInterstitialAd != null && gameInterstitialAd.isLoaded()) {
            gameInterstitialAd.setAdListener(new GameAdListener(this));
            gameInterstitialAd.show();
        } else if (gameStartAppAd != null && gameStartAppAd.isReady()) {
            gameStartAppAd.showAd(new GameStartAppAdListener(this));
        }

        // The finish dialog is created once and reused. Each game end only swaps in a new
        // ScoreDialogHolder with the latest scores.
        if (finishDialog == null) {
            finishDialog = DialogHelper.create(this, R.style.AppTheme, R.layout.dialog_finish);
        }

        finishDialog.setHolder(new ScoreDialogHolder(this, score, lastScore, isGameOver));

        // A win shows "GOOD JOB!". A loss shows "GAME OVER!", or "SO CLOSE!" when lastScore is
        // above 70: a loss with lastScore 71 gives "SO CLOSE!", one with 70 gives "GAME OVER!".
        String text = "GOOD JOB!";
        if (isGameOver) {
            text = "GAME OVER!";
            if (lastScore > 70) {
                text = "SO CLOSE!";
            }
        }

        binding.resultText.setText(text);
        // scaleXBy and scaleYBy add 2, so the text grows from scale 1 to 3 while fading to alpha 0
        // over 2.5 s. resetGame sets scale and alpha back to 1 so the next result starts visible.
        binding.resultText.animate().setListener(new GameAnimatorListener(this)).scaleXBy(2).scaleYBy(2).alpha(0).setDuration(2500).start();
    }
}
