// Stand-in for AdMob's AdView (Google Mobile Ads SDK, not served here): a plain grey banner, 50dp high,
// that loads as the InterstitialAd stand-in does.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public final class AdView extends View {
    private final InterstitialAd banner;

    public AdView(Context context) {
        super(context);
        banner = new InterstitialAd(context);
        setBackgroundColor(0xFFDDDDDD);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), (int) (50 * getResources().getDisplayMetrics().density));
    }

    public void setAdUnitId(String adUnitId) {
        banner.setAdUnitId(adUnitId);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener listener) {
        banner.setAdListener(listener);
    }

    public void loadAd(AdRequest request) {
        banner.loadAd(request);
    }
}
