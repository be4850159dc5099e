/*
 * Close-button handler for the score dialog; it cancels rather than dismisses, so any cancel
 * handling set on the dialog runs.
 */
package bunny.dakit.cortez;

import android.content.DialogInterface;
import android.view.View;

class ScoreCancelClickListener implements View.OnClickListener {
    final ScoreDialogHolder holder;
    final DialogInterface dialog;

    ScoreCancelClickListener(ScoreDialogHolder holder, DialogInterface dialog) {
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
