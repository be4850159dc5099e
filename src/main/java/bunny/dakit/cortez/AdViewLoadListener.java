package bunny.dakit.cortez;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

/**
 * Puts the ad view into its container once onAdLoaded() is called. On error, the container is left as it
 * was.
 */
class AdViewLoadListener extends AdListener {
    final BaseAdActivity activity;
    final View container;
    final AdView adView;

    AdViewLoadListener(BaseAdActivity activity, View container, AdView adView) {
        this.activity = activity;
        this.container = container;
        this.adView = adView;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

    }

    /**
     * Clearing first keeps adView from being added twice to the same parent on repeated calls. The
     * container must be a ViewGroup.
     */
    @Override
    public void onAdLoaded() {
        ((ViewGroup) container).removeAllViews();
        ((ViewGroup) container).addView(adView);
    }
}
