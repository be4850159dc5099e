/*
 * Shows or hides QuitActivity's ad container based on the AdMob load result. On failure it is set
 * to GONE so it takes no layout space.
 */
package bunny.dakit.cortez;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class QuitAdListener extends AdListener {
    final QuitActivity activity;

    QuitAdListener(QuitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        activity.adContainer.setVisibility(View.GONE);
    }

    /**
     * The container is shown only once onAdLoaded() is called.
     */
    @Override
    public void onAdLoaded() {
        activity.adContainer.setVisibility(View.VISIBLE);
    }
}
