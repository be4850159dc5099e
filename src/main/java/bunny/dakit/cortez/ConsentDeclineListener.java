/*
 * Decline button handler for the consent dialog. It leaves "ads_consent" unset, calls the
 * activity's inherited back handling instead of its quit screen, and dismisses the dialog, so the
 * pending action never runs.
 */
package bunny.dakit.cortez;

import android.content.DialogInterface;
import android.view.View;

class ConsentDeclineListener implements View.OnClickListener {

    final ConsentDialogBinder binder;
    final DialogInterface dialog;

    ConsentDeclineListener(ConsentDialogBinder binder, DialogInterface dialog) {
        this.binder = binder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        binder.activity.defaultBackPressed();
        dialog.dismiss();
    }
}
