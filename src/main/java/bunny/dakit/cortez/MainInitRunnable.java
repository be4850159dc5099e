/*
 * Holds the main activity and its saved state; when run, it starts StartApp setup and passes a
 * MainInitAction to build the screen afterwards.
 */
package bunny.dakit.cortez;

import android.os.Bundle;

class MainInitRunnable implements Runnable {

    final MainActivity activity;
    final Bundle bundle;

    MainInitRunnable(MainActivity activity, Bundle bundle) {
        this.activity = activity;
        this.bundle = bundle;
    }

    @Override
    public void run() {
        activity.initStartApp(bundle, new MainInitAction(this));
    }
}
