package bunny.dakit.cortez;

import android.content.Intent;

/**
 * Runs at the end of the interstitial path for the first track: it starts the stored game intent,
 * then reloads ads through super.run for the next show.
 */
class StartActivityAction extends BaseAdActivity.LoadAdsRunnable {

    final MusicListAdapter adapter;
    final Intent intent;

    StartActivityAction(MusicListAdapter adapter, Intent intent) {
        // LoadAdsRunnable is an inner class, so the superclass constructor is bound to the main
        // activity here.
        adapter.mainInit.runnable.activity.super();
        this.adapter = adapter;
        this.intent = intent;
    }

    @Override
    public void run() {
        adapter.mainInit.runnable.activity.startActivity(intent);
        super.run();
    }
}
