/*
 * Rewarded-video listener whose close callback first asks the activity to load the next rewarded
 * video and then runs the LoadAdsRunnable. The new request is therefore already started when
 * control continues.
 */
package bunny.dakit.cortez;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

/**
 * Only onRewardedVideoAdClosed() acts. Every other callback does nothing.
 */
class RewardListener implements RewardedVideoAdListener {

    final BaseAdActivity activity;
    final BaseAdActivity.LoadAdsRunnable onClose;

    RewardListener(BaseAdActivity activity, BaseAdActivity.LoadAdsRunnable onClose) {
        this.activity = activity;
        this.onClose = onClose;
    }

    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {

    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Reloading comes before onClose.run(), so whatever the runnable does next starts after
        // the next video request has been made.
        activity.loadRewardedVideo();
        onClose.run();
    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoCompleted() {

    }

    @Override
    public void onRewarded(RewardItem reward) {

    }
}
