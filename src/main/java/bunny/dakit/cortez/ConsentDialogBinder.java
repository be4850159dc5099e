/*
 * Wires the consent dialog's accept and decline buttons to their listeners. Each listener gets
 * this binder and the dialog, so accept can run onConsent and decline can reach MainActivity's
 * inherited back handling. Both listeners dismiss the dialog themselves.
 */
package bunny.dakit.cortez;

import android.content.DialogInterface;

import bunny.dakit.cortez.databinding.DialogConsentBinding;
import bunny.dakit.cortez.support.DialogHelper;

class ConsentDialogBinder extends DialogHelper.DialogBuilder<DialogConsentBinding> {
    final MainActivity activity;
    final Runnable onConsent;

    ConsentDialogBinder(MainActivity activity, Runnable onConsent) {
        this.activity = activity;
        this.onConsent = onConsent;
    }

    @Override
    public void onBind(DialogInterface dialog, DialogConsentBinding binding) {
        binding.acceptButton.setOnClickListener(new ConsentAcceptListener(this, dialog));
        binding.declineButton.setOnClickListener(new ConsentDeclineListener(this, dialog));
    }
}
