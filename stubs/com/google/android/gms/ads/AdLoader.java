// Stand-in for AdMob's AdLoader (Google Mobile Ads SDK, not served here): loads one native ad; see standin.FakeAd.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import standin.FakeAd;

/**
 * Unlike the SDK, which fetches over the network, it gives an empty UnifiedNativeAd on the next
 * main-loop turn, or error 1 for an empty ad unit id.
 */
public final class AdLoader extends FakeAd {
    private final String adUnitId;
    private final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeListener;
    private final AdListener listener;

    AdLoader(Builder builder) {
        adUnitId = builder.adUnitId;
        nativeListener = builder.nativeListener;
        listener = builder.listener;
    }

    public void loadAd(AdRequest request) {
        load(adUnitId);
    }

    @Override
    protected void onLoaded() {
        nativeListener.onUnifiedNativeAdLoaded(new UnifiedNativeAd());
        listener.onAdLoaded();
    }

    @Override
    protected void onFailed(int errorCode) {
        listener.onAdFailedToLoad(errorCode);
    }

    @Override
    protected void onClosed() {
    }

    public static final class Builder {
        final String adUnitId;
        UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeListener;
        AdListener listener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeListener) {
            this.nativeListener = nativeListener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
