/*
 * Runs the given LoadAdsRunnable when an ad is hidden after being shown, and also when it was not
 * displayed at all, so the next step never waits on the ad. Display and click callbacks do
 * nothing.
 */
package bunny.dakit.cortez;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

class AdHiddenListener implements AdDisplayListener {

    final BaseAdActivity activity;
    final BaseAdActivity.LoadAdsRunnable onClose;

    AdHiddenListener(BaseAdActivity activity, BaseAdActivity.LoadAdsRunnable onClose) {
        this.activity = activity;
        this.onClose = onClose;
    }

    @Override
    public void adHidden(Ad ad) {
        onClose.run();
    }

    @Override
    public void adDisplayed(Ad ad) {

    }

    @Override
    public void adClicked(Ad ad) {

    }

    @Override
    public void adNotDisplayed(Ad ad) {
        onClose.run();
    }
}
