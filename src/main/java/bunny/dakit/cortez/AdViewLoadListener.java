package bunny.dakit.cortez;

import android.view.View;
import android.view.ViewGroup;

/**
 * Puts the ad view into its container once d() is called. On error, the container is left as it
 * was.
 */
class AdViewLoadListener extends com.google.android.gms.ads.b_2 {
    final BaseAdActivity activity;
    final View container;
    final com.google.android.gms.ads.f adView;

    AdViewLoadListener(BaseAdActivity activity, View container, com.google.android.gms.ads.f adView) {
        this.activity = activity;
        this.container = container;
        this.adView = adView;
    }

    @Override
    public void a(int errorCode) {

    }

    /**
     * Clearing first keeps adView from being added twice to the same parent on repeated calls. The
     * container must be a ViewGroup.
     */
    @Override
    public void d() {
        ((ViewGroup) container).removeAllViews();
        ((ViewGroup) container).addView(adView);
    }
}
