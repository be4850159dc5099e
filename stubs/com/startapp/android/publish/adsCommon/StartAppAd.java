// Stand-in for StartApp's StartAppAd (StartApp SDK, not served here): an interstitial that loads only after
// StartAppSDK.init was given an app id; see standin.FakeAd.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

public class StartAppAd extends Ad {
    private AdDisplayListener listener;

    public StartAppAd(Context context) {
    }

    public boolean isReady() {
        return isLoaded();
    }

    public void loadAd() {
        load(StartAppSDK.appId);
    }

    public boolean showAd(AdDisplayListener listener) {
        this.listener = listener;
        if (open()) {
            listener.adDisplayed(this);
            return true;
        }
        listener.adNotDisplayed(this);
        return false;
    }

    @Override
    protected void onLoaded() {
    }

    @Override
    protected void onFailed(int errorCode) {
    }

    @Override
    protected void onClosed() {
        listener.adHidden(this);
    }
}
