/*
 * Application subclass that, when the process starts, keeps itself and the default
 * SharedPreferences in static fields and starts OneSignal push setup. OneSignal shows
 * notifications while the app is in focus and unsubscribes when notifications are disabled. The
 * static get and put helpers read and write those preferences and catch any exception, including
 * the one from a call made before onCreate has set prefs. On failure a getter returns the default
 * and a put is dropped.
 */
package bunny.dakit.cortez;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.onesignal.OneSignal;

public final class App extends Application {

    private static SharedPreferences prefs;
    private static App instance;

    public static int getInt(String key, int defaultValue){
        try {
            return prefs.getInt(key, defaultValue);
        }catch (Exception e){
            e.printStackTrace();
            return defaultValue;
        }
    }

    public static void putInt(String key, int value){
        try {
            // apply() updates the in-memory values at once and writes to disk in the background,
            // so no success or failure comes back to the caller.
            prefs.edit().putInt(key, value).apply();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void onCreate(){
        super.onCreate();

        instance = this;
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        OneSignal.Builder builder = OneSignal.startInit(this);

        builder.inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification);
        builder.unsubscribeWhenNotificationsAreDisabled(true);
        builder.init();

    }

    public static boolean getBoolean(String key, boolean defaultValue){
        try {
            return prefs.getBoolean(key, defaultValue);
        }catch (Exception e){
            e.printStackTrace();
            return defaultValue;
        }
    }

    public static void putBoolean(String key, boolean value){
        try {
            prefs.edit().putBoolean(key, value).apply();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
