package bunny.dakit.cortez;

import android.content.DialogInterface;
import android.view.View;

/**
 * Handles the accept button of the consent dialog. Consent is stored only on this path.
 */
class ConsentAcceptListener implements View.OnClickListener {

    final ConsentDialogBinder c;
    final DialogInterface di;

    ConsentAcceptListener(ConsentDialogBinder c, DialogInterface di) {
        this.c = c;
        this.di = di;
    }

    @Override
    public void onClick(View view) {
        // Saved before the callback runs, so a read of "ads_consent" during onConsent already sees
        // true.
        App.putBoolean("ads_consent", true);
        c.onConsent.run();
        // Dismissed last, after the consent work has started.
        di.dismiss();
    }
}
