package bunny.dakit.cortez;

import android.util.Log;

class AdMobCloseListener extends com.google.android.gms.ads.b_2 {

    final BaseAdActivity activity;
    final BaseAdActivity.LoadAdsRunnable onClose;

    AdMobCloseListener(BaseAdActivity activity, BaseAdActivity.LoadAdsRunnable onClose) {
        this.activity = activity;
        this.onClose = onClose;
    }

    /**
     * Logs the closing screen's name, then continues with onClose.
     */
    @Override
    public void a() {
        Log.e("ADS", activity.getClass().getSimpleName() + " admob closed");
        onClose.run();
    }
}
