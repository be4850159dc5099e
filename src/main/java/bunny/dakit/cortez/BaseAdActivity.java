/*
 * Shared base for the game's activities: it makes the window full screen, checks a remote JSON
 * document for an update redirect, and loads and shows interstitial, rewarded and banner ads from
 * AdMob and StartApp. When a network is connected at creation, FetchUpdateTask downloads the
 * document in the background and stores the last entry's status and link. Back on the UI thread,
 * it opens UpdateActivity and finishes this activity when the status is "1". The ad display
 * methods take a LoadAdsRunnable, which they either hand to an ad listener or run at once when no
 * ad is ready; its run reloads the ads so a later show finds one ready.
 */
package bunny.dakit.cortez;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseAdActivity extends AppCompatActivity{
    /**
     * Null until loadAds first runs; the show methods check for null before using it.
     */
    private InterstitialAd interstitialAd;
    /**
     * Looked up again on every loadAds call.
     */
    private RewardedVideoAd rewardedAd;
    private StartAppAd startAppAd;


    /**
     * Static, so every activity subclass fetches the same address.
     */
    static String jsonUrl = "https://config.example/redirect.json";

    /**
     * Log tag for the update fetch; it is MainActivity's simple name whatever subclass is running.
     */
    private String tag = MainActivity.class.getSimpleName();

    /**
     * Default values until FetchUpdateTask parses a response; only status "1" triggers the
     * redirect, so "0" means stay.
     */
    public String updateLink = "http://config.example/redirect.json";
    public String updateStatus = "0";

    /**
     * Set by subclasses from createBanner's result, which can be null.
     */
    protected AdView bannerAd;

    /**
     * True only when an active network exists and reports itself both connected and available;
     * with no active network the info is null.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();

        if (ni == null) {
            // There are no active networks.
            return false;
        } else
            return ni.isConnected() && ni.isAvailable();
    }


    private void loadAds() {
        // Skips all ad work for an activity that is already closing.
        if (isFinishing()) return;

        if (startAppAd == null) {
            startAppAd = new StartAppAd(this);
        }
        if (false == startAppAd.isReady()) {
            startAppAd.loadAd();
        }
        if (interstitialAd == null) {
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getString(R.string.admobinter));
        }
        // Requests a load only when none is running and none is loaded, so repeated calls do not
        // start duplicate requests.
        if (!interstitialAd.isLoading() && !interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
            Log.e("ADS", getClass().getSimpleName() + " admob loading");
        }
        // Unlike the other two ads, this one is fetched and asked to load on every call.
        rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
        loadRewardedVideo();
    }

    /**
     * Only the exact string "1" opens the update screen; finish() removes this activity so Back
     * does not return to it.
     */
    public void openUpdateIfRequired(){
        if(updateStatus.equals("1")){
            Intent intent = new Intent(getApplicationContext(), UpdateActivity.class);
            intent.putExtra("link", updateLink);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Inner (non-static) class, so subclasses in other files bind it to an activity with a
     * qualified super call; they do their own work and then call super.run() to reload ads.
     */
    public class LoadAdsRunnable implements Runnable{
        @Override
        public void run() {
            loadAds();
        }
    }


    /**
     * Fetch and parse run off the main thread; onPostExecute then runs on the UI thread after the
     * fields are written.
     */
    class FetchUpdateTask extends AsyncTask<Void, Void, Void> {
        // Outer activity, used by the toast runnables posted from this task
        final BaseAdActivity activity = BaseAdActivity.this;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
        @Override
        protected Void doInBackground(Void... arg0) {
            HttpFetcher hf = new HttpFetcher();

            // Making a request to url and getting response
            String jsonString = hf.fetch(jsonUrl);

            Log.e(tag, "Response from url: " + jsonString);

            if (jsonString != null) {
                try {
                    JSONObject jsonObj = new JSONObject(jsonString);
                    // Getting JSON Array nodes
                    JSONArray items = jsonObj.getJSONArray("redirect");

                    // Each entry overwrites both fields, so only the last one counts: entries with
                    // status "1" then "0" leave "0". An empty array leaves the defaults.
                    for (int i = 0; i < items.length(); i++) {
                        JSONObject item = items.getJSONObject(i);
                        updateStatus = item.getString("status");
                        updateLink = item.getString("link");

                        Log.e(tag, "Response from link: " + updateLink);
                    }

                } catch (final JSONException e) {
                    Log.e(tag, "Json parsing error: " + e.getMessage());
                    // Toasts must be shown on the UI thread, so the message is posted there; the
                    // task is passed so the runnable can reach the activity.
                    runOnUiThread(new JsonErrorToast(this, e));
                }

            } else {
                Log.e(tag, "Couldn't get json from server.");
                runOnUiThread(new NoJsonToast(this));
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Runs even after a failed fetch, in which case the defaults leave the activity open.
            openUpdateIfRequired();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Theme, no-title and full-screen flags are applied before super.onCreate and before any
        // content view; requestWindowFeature must come before content is added.
        setTheme(R.style.AppTheme);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        if (isNetworkConnected()){
            new FetchUpdateTask().execute();
        }

        super.onCreate(savedInstanceState);
    }

    public void loadRewardedVideo() {
        // Uses rewardedAd, so loadAds must have run first; the unit id comes from resources.
        rewardedAd.loadAd(getString(R.string.reward_video),
                new AdRequest.Builder().build());
    }

    /**
     * Opens a plain-text share chooser with the app name as subject and a Play Store link built
     * from this package name.
     */
    public void shareApp() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT,getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, "Hai, let's play " +
                getString(R.string.app_name) + ". Download now on Google Play! https://play.google.com/store/apps/details?id=" + getPackageName());
        startActivity(Intent.createChooser(intent,"Share"));
    }

    /**
     * savedInstanceState is not read. The SDK is initialised with the app id from resources and a
     * consent record stamped with the current time. Then nextAction runs synchronously on the same
     * thread, so the caller's setup and ad loading happen after initialisation.
     */
    protected void initStartApp(Bundle savedInstanceState, LoadAdsRunnable nextAction) {
        StartAppSDK.init(this, getString(R.string.startapp), true);
        StartAppSDK.setUserConsent(this,
                "pas",
                System.currentTimeMillis(),
                true);
        nextAction.run();
    }

    /**
     * Tries the loaded AdMob interstitial first, then a ready StartApp ad, and otherwise runs
     * nextAction at once.
     */
    public void showInterstitialThen(LoadAdsRunnable nextAction) {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.setAdListener(new AdMobCloseListener(this, nextAction));
            interstitialAd.show();
        } else if (startAppAd != null && startAppAd.isReady()) {
            startAppAd.showAd(new AdHiddenListener(this, nextAction));
        } else {
            nextAction.run();
        }
    }

    /**
     * Tries the loaded rewarded video first, then a ready StartApp ad, and otherwise runs
     * nextAction at once.
     */
    public void showRewardedThen(LoadAdsRunnable nextAction) {
        if (rewardedAd != null && rewardedAd.isLoaded()) {
            rewardedAd.show();
        } else if (startAppAd != null && startAppAd.isReady()) {
            startAppAd.showAd(new AdCloseListener(this, nextAction));
        } else {
            nextAction.run();
        }
        // The reward listener gets the same nextAction whichever branch ran.
        rewardedAd.setRewardedVideoAdListener(new RewardListener(this, nextAction));
    }

    public AdView createBanner(AdSize adSize, View adContainer) {
        // Returns null for a closing activity, so callers must handle null.
        if (isFinishing()) return null;
        AdView adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admobbanner));
        adView.setAdSize(adSize);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // The banner is not added to adContainer here; the listener receives both the container
        // and the view.
        adView.setAdListener(new AdViewLoadListener(this, adContainer, adView));
        return adView;
    }
}
