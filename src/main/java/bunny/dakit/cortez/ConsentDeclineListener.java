package bunny.dakit.cortez;

import android.content.DialogInterface;
import android.view.View;

class ConsentDeclineListener implements View.OnClickListener {

    final ConsentDialogBinder c;
    final DialogInterface di;

    ConsentDeclineListener(ConsentDialogBinder c, DialogInterface di) {
        this.c = c;
        this.di = di;
    }

    @Override
    public void onClick(View view) {
        // Stores no consent, so the dialog shows again the next time MainActivity is created.
        c.activity.defaultBackPressed();
        di.dismiss();
    }
}
