/*
 * Accept button handler for the consent dialog. It stores "ads_consent" as true so later checks
 * skip the dialog, runs the binder's pending action, then dismisses the dialog.
 */
package bunny.dakit.cortez;

import android.content.DialogInterface;
import android.view.View;

class ConsentAcceptListener implements View.OnClickListener {

    final ConsentDialogBinder binder;
    final DialogInterface dialog;

    ConsentAcceptListener(ConsentDialogBinder binder, DialogInterface dialog) {
        this.binder = binder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        App.putBoolean("ads_consent", true);
        binder.onConsent.run();
        dialog.dismiss();
    }
}
