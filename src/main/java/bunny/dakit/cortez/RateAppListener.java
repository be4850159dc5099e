/*
 * Click handler that asks QuitActivity to open the store page for this app's own package name.
 */
package bunny.dakit.cortez;

import android.view.View;

class RateAppListener implements View.OnClickListener {

    final QuitActivity activity;

    RateAppListener(QuitActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openStore(activity.getPackageName());
    }
}
