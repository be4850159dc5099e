// Stand-in for AdMob's UnifiedNativeAd (Google Mobile Ads SDK, not served here): a loaded native ad.
package com.google.android.gms.ads.formats;

public class UnifiedNativeAd {
    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
