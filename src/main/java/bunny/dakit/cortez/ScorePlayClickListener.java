/*
 * Play-again button in the score dialog: it restarts the tile view at once, then dismisses the
 * dialog 50 ms later through a runnable posted on the clicked view.
 */
package bunny.dakit.cortez;

import android.content.DialogInterface;
import android.view.View;

class ScorePlayClickListener implements View.OnClickListener{
    final ScoreDialogHolder holder;
    final DialogInterface dialog;

    ScorePlayClickListener(ScoreDialogHolder holder, DialogInterface dialog) {
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        holder.activity.binding.tileView.restart();
        v.postDelayed(new DismissDialogRunnable(this), 50);
    }
}
