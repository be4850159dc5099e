// Stand-in for AdMob's InterstitialAd (Google Mobile Ads SDK, not served here); see standin.FakeAd.
package com.google.android.gms.ads;

import android.content.Context;

import standin.FakeAd;

public final class InterstitialAd extends FakeAd {
    private String adUnitId;
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * The request is ignored here; only an empty ad unit id fails, unlike the real SDK, which asks
     * the network.
     */
    public void loadAd(AdRequest request) {
        load(adUnitId);
    }

    public void show() {
        open();
    }

    @Override
    protected void onLoaded() {
        if (listener != null) listener.onAdLoaded();
    }

    @Override
    protected void onFailed(int errorCode) {
        if (listener != null) listener.onAdFailedToLoad(errorCode);
    }

    @Override
    protected void onClosed() {
        if (listener != null) listener.onAdClosed();
    }
}
