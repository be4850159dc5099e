/*
 * Handles a dialog button by cancelling the dialog, which closes it without starting a game.
 */
package bunny.dakit.cortez;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener{

    final MusicListAdapter adapter;

    CancelDialogListener(MusicListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
