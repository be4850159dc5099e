/*
 * When the game's AdMob interstitial closes, starts loading a fresh ad into the same GameActivity
 * ad object so one is ready for the next show, and logs the close.
 */
package bunny.dakit.cortez;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

class GameAdListener extends AdListener {

    final GameActivity activity;

    GameAdListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        AdRequest adRequest = new AdRequest.Builder().build();
        activity.gameInterstitialAd.loadAd(adRequest);
        Log.e("ADS", GameAdListener.class.getSimpleName() + " admob closed");
    }
}
