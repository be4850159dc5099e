package bunny.dakit.cortez;

/**
 * Only E() acts. Every other callback does nothing.
 */
class RewardListener implements com.google.android.gms.ads.d.d {

    final BaseAdActivity activity;
    final BaseAdActivity.LoadAdsRunnable onClose;

    RewardListener(BaseAdActivity activity, BaseAdActivity.LoadAdsRunnable onClose) {
        this.activity = activity;
        this.onClose = onClose;
    }

    @Override
    public void c() {

    }

    @Override
    public void d() {

    }

    @Override
    public void d(int key) {

    }

    /**
     * Requests the next rewarded video before running the close action.
     */
    @Override
    public void E() {
        activity.loadRewardedVideo();
        onClose.run();
    }

    @Override
    public void x() {

    }

    @Override
    public void F() {

    }

    @Override
    public void I() {

    }

    @Override
    public void a(com.google.android.gms.ads.d.b_2 reward) {

    }
}
