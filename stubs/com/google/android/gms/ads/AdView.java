// Stand-in for AdMob's AdView (Google Mobile Ads SDK, not served here): a plain grey banner, 50dp high; see standin.FakeAd.
package com.google.android.gms.ads;

import standin.FakeAd;

import android.content.Context;
import android.view.View;

public final class AdView extends View {
    private final Banner banner = new Banner();
    private String adUnitId;
    private AdListener listener;

    public AdView(Context context) {
        super(context);
        setBackgroundColor(0xFFDDDDDD);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), (int) (50 * getResources().getDisplayMetrics().density));
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        banner.load(adUnitId);
    }

    private final class Banner extends FakeAd {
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
        }
    }
}
