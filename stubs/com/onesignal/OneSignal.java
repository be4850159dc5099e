// Stand-in for OneSignal's push SDK (not served here): init keeps the settings it is given.
package com.onesignal;

import android.content.Context;

public final class OneSignal {
    public static OSInFocusDisplayOption inFocusDisplayOption;
    public static boolean unsubscribeWhenNotificationsAreDisabled;

    public enum OSInFocusDisplayOption {
        Notification
    }

    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private OSInFocusDisplayOption displayOption;
        private boolean unsubscribe;

        public Builder inFocusDisplaying(OSInFocusDisplayOption displayOption) {
            this.displayOption = displayOption;
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean unsubscribe) {
            this.unsubscribe = unsubscribe;
            return this;
        }

        /**
         * Only stores the settings in public statics the tests read; the real init also starts the
         * SDK and push registration.
         */
        public void init() {
            inFocusDisplayOption = displayOption;
            unsubscribeWhenNotificationsAreDisabled = unsubscribe;
        }
    }
}
