/*
 * Turns the ad display callbacks into one LoadAdsRunnable. The runnable runs when the ad is hidden
 * and also when it could not be displayed, so the caller carries on either way. Display and click
 * events are ignored.
 */
package bunny.dakit.cortez;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

class AdCloseListener implements AdDisplayListener {

    final BaseAdActivity activity;
    final BaseAdActivity.LoadAdsRunnable onClose;

    AdCloseListener(BaseAdActivity activity, BaseAdActivity.LoadAdsRunnable onClose) {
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
