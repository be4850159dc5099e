package bunny.dakit.cortez;

import android.view.View;

class QuitAdListener extends com.google.android.gms.ads.b_2 {
    final QuitActivity activity;

    QuitAdListener(QuitActivity activity) {
        this.activity = activity;
    }

    /**
     * When the ad fails, the container is hidden so no empty slot takes up space.
     */
    @Override
    public void a(int errorCode) {
        activity.adContainer.setVisibility(View.GONE);
    }

    /**
     * The container is shown only once d() is called.
     */
    @Override
    public void d() {
        activity.adContainer.setVisibility(View.VISIBLE);
    }
}
