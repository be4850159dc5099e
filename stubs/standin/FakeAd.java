// Shared by the ad stand-ins (AdMob, StartApp; neither is served here): a load fills on the next turn of
// the main loop, or fails there without an ad unit id; a show opens the ad and closes it on the next turn,
// after which it is no longer loaded.
package standin;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public abstract class FakeAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean loading;
    private boolean loaded;

    public boolean isLoading() {
        return loading;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void load(String adUnitId) {
        loading = true;
        handler.post(new Fill(!TextUtils.isEmpty(adUnitId)));
    }

    public boolean open() {
        if (!loaded) return false;
        loaded = false;
        handler.post(new Close());
        return true;
    }

    protected abstract void onLoaded();

    protected abstract void onFailed(int errorCode);

    protected abstract void onClosed();

    private final class Fill implements Runnable {
        private final boolean fills;

        Fill(boolean fills) {
            this.fills = fills;
        }

        @Override
        public void run() {
            loading = false;
            loaded = fills;
            if (fills) onLoaded();
            else onFailed(1);
        }
    }

    private final class Close implements Runnable {
        @Override
        public void run() {
            onClosed();
        }
    }
}
