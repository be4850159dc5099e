/*
 * Click handler that closes the QuitActivity it was created with.
 */
package bunny.dakit.cortez;

import android.view.View;

class FinishQuitListener implements View.OnClickListener {

    final QuitActivity activity;

    FinishQuitListener(QuitActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
