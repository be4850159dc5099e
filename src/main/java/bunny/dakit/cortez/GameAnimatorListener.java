/*
 * Drives the result animation in GameActivity: the result layout becomes visible when the
 * animation starts, and the finish dialog shows only after it ends.
 */
package bunny.dakit.cortez;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class GameAnimatorListener extends AnimatorListenerAdapter {

    final GameActivity activity;

    GameAnimatorListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        activity.finishDialog.show();
    }

    @Override
    public void onAnimationStart(Animator animation) {
        activity.binding.resultLayout.setVisibility(View.VISIBLE);
    }
}
