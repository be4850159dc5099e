package bunny.dakit.cortez;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

/**
 * Once the StartApp ad of a game over is hidden, loads the next one so another is ready.
 */
class GameStartAppAdListener implements AdDisplayListener {

    final GameActivity activity;

    GameStartAppAdListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void adHidden(Ad ad) {
        activity.gameStartAppAd.loadAd();
    }

    @Override
    public void adDisplayed(Ad ad) {

    }

    @Override
    public void adClicked(Ad ad) {

    }

    @Override
    public void adNotDisplayed(Ad ad) {

    }
}
