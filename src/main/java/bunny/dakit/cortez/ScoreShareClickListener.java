/*
 * Share button in the score dialog; it hands off to the game activity's shareApp chooser.
 */
package bunny.dakit.cortez;

import android.view.View;

class ScoreShareClickListener implements View.OnClickListener {
    final ScoreDialogHolder holder;

    ScoreShareClickListener(ScoreDialogHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.activity.shareApp();
    }
}
