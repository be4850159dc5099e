/*
 * Logs the activity's simple class name under the "ADS" tag when an AdMob ad reports it was
 * closed, then runs the given LoadAdsRunnable. No other AdListener callback is overridden.
 */
package bunny.dakit.cortez;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

class AdMobCloseListener extends AdListener {

    final BaseAdActivity activity;
    final BaseAdActivity.LoadAdsRunnable onClose;

    AdMobCloseListener(BaseAdActivity activity, BaseAdActivity.LoadAdsRunnable onClose) {
        this.activity = activity;
        this.onClose = onClose;
    }

    @Override
    public void onAdClosed() {
        Log.e("ADS", activity.getClass().getSimpleName() + " admob closed");
        onClose.run();
    }
}
