// Stand-in for AdMob's RewardedVideoAd (Google Mobile Ads SDK, not served here); see standin.FakeAd.
package com.google.android.gms.ads.reward;

import com.google.android.gms.ads.AdRequest;
import standin.FakeAd;

public final class RewardedVideoAd extends FakeAd {
    private RewardedVideoAdListener listener;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(String adUnitId, AdRequest request) {
        load(adUnitId);
    }

    /**
     * Only closes on the next main-loop turn; unlike the real SDK it never calls onRewarded,
     * opened, started or completed.
     */
    public void show() {
        open();
    }

    @Override
    protected void onLoaded() {
        if (listener != null) listener.onRewardedVideoAdLoaded();
    }

    @Override
    protected void onFailed(int errorCode) {
        if (listener != null) listener.onRewardedVideoAdFailedToLoad(errorCode);
    }

    @Override
    protected void onClosed() {
        if (listener != null) listener.onRewardedVideoAdClosed();
    }
}
