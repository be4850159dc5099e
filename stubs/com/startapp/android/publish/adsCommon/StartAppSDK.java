// Stand-in for StartApp's StartAppSDK (StartApp SDK, not served here): keeps the app id that ads load with.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public final class StartAppSDK {
    static String appId;

    public static void init(Context context, String appId, boolean returnAds) {
        StartAppSDK.appId = appId;
    }

    public static void setUserConsent(Context context, String consentType, long timestamp, boolean enabled) {
    }
}
