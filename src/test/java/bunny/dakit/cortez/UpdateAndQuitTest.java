/*
 * Robolectric tests of the update check, the update screen's button, and the quit screen opened by
 * back. Each update test serves its JSON from a local server whose address the check asks, with
 * the check's task run inline; the server is stopped after every test. Results are read from
 * started intents, finishing state and toasts.
 */
package bunny.dakit.cortez;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.google.android.ads.nativetemplates.TemplateView;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UpdateAndQuitTest {

    /**
     * The store page for this package; the update screen falls back to it when started without a
     * link.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=bunny.dakit.cortez";

    private HttpServer server;

    @After
    public void stopServer() {
        // Stays null when a test never called startWithUpdate.
        if (server != null) server.stop(0);
    }

    /**
     * Serves the JSON before building the activity so the check reads it, then idles the looper so
     * the check's result is acted on before the test asserts.
     */
    private MainActivity startWithUpdate(String json) throws Exception {
        server = LocalUpdateServer.serve(json);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void theLastRedirectItemDecidesTheUpdate() throws Exception {
        // Only the last redirect item counts: here it has status "1", so UpdateActivity opens with
        // its link and the main screen finishes.
        MainActivity activity = startWithUpdate("{\"redirect\":[{\"status\":\"0\",\"link\":\"old\"},"
                + "{\"status\":\"1\",\"link\":\"http://127.0.0.1/new\"}]}");
        Intent update = shadowOf(activity).getNextStartedActivity();
        assertEquals(UpdateActivity.class.getName(), update.getComponent().getClassName());
        assertEquals("http://127.0.0.1/new", update.getStringExtra("link"));
        assertTrue(activity.isFinishing());

        server.stop(0);
        // Here the first item has status "1" but the last has "2", so no update opens and the main
        // screen stays.
        activity = startWithUpdate("{\"redirect\":[{\"status\":\"1\",\"link\":\"a\"},{\"status\":\"2\",\"link\":\"b\"}]}");
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void badJsonAndNoAnswerEachToast() throws Exception {
        // Truncated JSON must end in a toast that starts with "Json parsing error: ".
        startWithUpdate("{\"redirect\":");
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Json parsing error: "));

        server.stop(0);
        // With the server stopped the fetch gives null, and a fresh start must toast the no-answer
        // message.
        assertNull(new HttpFetcher().fetch(BaseAdActivity.jsonUrl));
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Couldn't get json from server.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void updateButtonOpensTheStoreAppOnlyWhenInstalled() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpdateActivity.class).putExtra("link", STORE);
        UpdateActivity activity = Robolectric.buildActivity(UpdateActivity.class, intent).setup().get();
        activity.findViewById(R.id.update).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Uri.parse(STORE), view.getData());
        // With no store app installed the view intent names no package and the update screen stays
        // open.
        assertNull(view.getPackage());
        assertFalse(activity.isFinishing());

        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        // Once the store package is installed the intent targets it and the update screen
        // finishes.
        shadowOf(activity.getPackageManager()).installPackage(store);
        activity.findViewById(R.id.update).performClick();
        assertEquals("com.android.vending", shadowOf(activity).getNextStartedActivity().getPackage());
        assertTrue(activity.isFinishing());

        UpdateActivity noExtras = Robolectric.buildActivity(UpdateActivity.class).setup().get();
        noExtras.findViewById(R.id.update).performClick();
        // Without a "link" extra the button must still open the store page.
        assertEquals(Uri.parse(STORE), shadowOf(noExtras).getNextStartedActivity().getData());
    }

    @Test
    public void backOpensTheQuitScreen() throws Exception {
        // No update answer and saved consent, so back is tested with ads on.
        LocalUpdateServer.noAnswer();
        App.putBoolean("ads_consent", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onBackPressed();
        Intent quitIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(QuitActivity.class.getName(), quitIntent.getComponent().getClassName());
        assertTrue(main.isFinishing());

        QuitActivity quit = Robolectric.buildActivity(QuitActivity.class, quitIntent).setup().get();
        // Idling lets the native ad load fill, which must make the ad container visible and give
        // the template its ad.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, quit.adContainer.getVisibility());
        assertNotNull(((TemplateView) quit.findViewById(R.id.my_template)).getNativeAd());

        quit.findViewById(R.id.rate).performClick();
        assertEquals(Uri.parse(STORE), shadowOf(quit).getNextStartedActivity().getData());
        quit.findViewById(R.id.share).performClick();
        assertTrue(shadowOf(quit).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE));
        quit.findViewById(R.id.quit).performClick();
        assertTrue(quit.isFinishing());

        // Calls the quit screen's ad listener directly with a failure, which must hide the ad
        // container.
        new QuitAdListener(quit).onAdFailedToLoad(0);
        assertEquals(View.GONE, quit.adContainer.getVisibility());
    }
}
