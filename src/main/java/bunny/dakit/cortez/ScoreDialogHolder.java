/*
 * Fills the end-of-game dialog with the title, this game's score, the best score and up to three
 * stars. It then saves the stars and best score for the track and wires the play, close and share
 * buttons. Each saved value is the larger of the value held in activity.music and this game's
 * value. A banner is also requested into the dialog's ad container.
 */
package bunny.dakit.cortez;

import android.content.DialogInterface;

import com.google.android.gms.ads.AdSize;

import bunny.dakit.cortez.databinding.DialogFinishBinding;
import bunny.dakit.cortez.support.DialogHelper;

class ScoreDialogHolder extends DialogHelper.DialogBuilder<DialogFinishBinding> {

    final GameActivity activity;
    /**
     * score feeds the shown score and the best-score comparison; lastScore feeds only the stars;
     * isGameOver withholds the third star.
     */
    final int score;
    final int lastScore;
    final boolean isGameOver;

    ScoreDialogHolder(GameActivity game, int score, int lastScore, boolean isGameOver) {
        this.activity = game;
        this.score = score;
        this.lastScore = lastScore;
        this.isGameOver = isGameOver;
    }

    @Override
    public void onBind(final DialogInterface dialog, DialogFinishBinding b) {
        b.titleText.setText(activity.music.title);
        b.scoreText.setText(String.valueOf(score));
        // Shows the larger of the stored best and this score: a stored 40 and a score of 55 show
        // 55.
        b.bestScoreText.setText(String.format("Best Score: %s", Math.max(activity.music.bestScore,
                score)));

        b.star1.setImageResource(R.drawable.ic_star_border);
        b.star2.setImageResource(R.drawable.ic_star_border);
        b.star3.setImageResource(R.drawable.ic_star_border);

        // Thresholds on lastScore: above 5 gives one star, above 55 two, above 85 three, but only
        // when the song was finished; e.g. 90 on a game over gives 2.
        int starCount = 0;
        if (lastScore > 5) {
            b.star1.setImageResource(R.drawable.ic_star_fill);
            starCount++;

            if (lastScore > 55) {
                b.star2.setImageResource(R.drawable.ic_star_fill);
                starCount++;

                if (lastScore > 85 && !isGameOver) {
                    b.star3.setImageResource(R.drawable.ic_star_fill);
                    starCount++;

                }
            }
        }

        // These keys match the ones MusicListAdapter reads, so the list shows the new values on
        // its next bind. Example: 3 stored stars and 1 earned now saves 3.
        App.putInt("stars" + activity.music.resId, Math.max(activity.music.stars, starCount));
        App.putInt("best" + activity.music.resId, Math.max(activity.music.bestScore, score));

        // Set Click
        b.playButton.setOnClickListener(new ScorePlayClickListener(this, dialog));
        b.closeButton.setOnClickListener(new ScoreCancelClickListener(this, dialog));
        b.shareButton.setOnClickListener(new ScoreShareClickListener(this));

        // The returned banner is not kept.
        activity.createBanner(AdSize.SMART_BANNER, b.adContainer);


    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Cancelling the dialog leaves the game screen by sending the activity a back press.
        activity.onBackPressed();
    }
}
