/*
 * Robolectric tests of the main screen: the consent dialog on first start, the song list with
 * saved best scores and stars, and the play buttons that open GameActivity only after an
 * interstitial or a rewarded ad closes. Each test first points the update check at a port where
 * nothing answers. The start helper then idles the main looper, so posted work such as ad fills
 * has run before any assertion. The row helpers read only the list's attached child views.
 */
package bunny.dakit.cortez;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.onesignal.OneSignal;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import bunny.dakit.cortez.music.MusicTrack;

/**
 * A 1000dp-high screen lets the list lay out all seven rows at once, which the title set and row()
 * need, since they see only attached children.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class MainScreenTest {

    @Before
    public void noUpdate() throws Exception {
        // Runs before each test, so the update check in every start asks a port on this machine
        // where nothing answers.
        LocalUpdateServer.noAnswer();
    }

    private static ActivityController<MainActivity> start() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static MainActivity startWithConsent() {
        App.putBoolean("ads_consent", true);
        return start().get();
    }

    /**
     * Finds a row by its visible title among the attached children only, and fails the test with
     * an AssertionError if no row has that title.
     */
    private static View row(MainActivity activity, String title) {
        RecyclerView list = activity.binding.recyclerView;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (title.contentEquals(((TextView) row.findViewById(R.id.titleText)).getText())) return row;
        }
        throw new AssertionError("no row " + title);
    }

    static int filledStars(View parent) {
        int filled = 0;
        for (int id : new int[]{R.id.star1, R.id.star2, R.id.star3}) {
            ImageView star = parent.findViewById(id);
            // Counts a star as filled only when Robolectric recorded that its drawable came from
            // ic_star_fill; any other drawable counts as empty, so the result is 0 to 3.
            if (shadowOf(star.getDrawable()).getCreatedFromResId() == R.drawable.ic_star_fill) filled++;
        }
        return filled;
    }

    /**
     * Returns the activity started by the click, or null when the click started none yet; reading
     * it also takes it off the shadow's queue.
     */
    private static Intent clickPlay(MainActivity activity, int position) {
        activity.binding.recyclerView.getChildAt(position).findViewById(R.id.play).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void appStartsPushAndAsksConsentUntilAccepted() {
        // No consent is saved yet, so this start shows the dialog, which cannot be cancelled and
        // only closes through its buttons.
        MainActivity declined = start().get();
        assertEquals(OneSignal.OSInFocusDisplayOption.Notification, OneSignal.inFocusDisplayOption);
        assertTrue(OneSignal.unsubscribeWhenNotificationsAreDisabled);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.findViewById(R.id.declineButton).performClick();
        assertTrue(declined.isFinishing());
        assertFalse(App.getBoolean("ads_consent", false));
        // A declined start finishes before the binding is set, so it stays null.
        assertNull(declined.binding);

        MainActivity accepted = start().get();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.acceptButton).performClick();
        assertTrue(App.getBoolean("ads_consent", false));
        assertFalse(dialog.isShowing());
        assertNotNull(accepted.binding);

        // Consent is now saved, so the dialog that getLatestDialog returns must not be showing on
        // this third start.
        MainActivity later = start().get();
        assertNotNull(later.binding);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void mainScreenListsSongsWithSavedProgress() {
        App.putInt("best" + SongResources._2_Amorfoda, 42);
        // A saved star value of 5 must show three filled stars, as asserted below; Dakiti has
        // nothing saved and must show none.
        App.putInt("stars" + SongResources._2_Amorfoda, 5);
        App.putBoolean("ads_consent", true);
        ActivityController<MainActivity> controller = start();
        MainActivity activity = controller.get();

        assertTrue(activity.image.getAnimation() instanceof RotateAnimation);
        Set<String> titles = new HashSet<String>();
        for (int i = 0; i < activity.binding.recyclerView.getChildCount(); i++) {
            titles.add(((TextView) activity.binding.recyclerView.getChildAt(i).findViewById(R.id.titleText)).getText().toString());
        }
        assertEquals(new HashSet<String>(Arrays.asList("1 Dakiti", "2 Amorfoda", "3 Solo de Mi", "4 Pero Ya No",
                "5 Dakiti 2", "6 VETE", "7 Yo Perreo Sola")), titles);
        // With consent given, a banner AdView is the first child of the ad container.
        assertTrue(activity.binding.adContainer.getChildAt(0) instanceof AdView);

        View row = row(activity, "2 Amorfoda");
        assertEquals("Best Score: 42", ((TextView) row.findViewById(R.id.bestScoreText)).getText().toString());
        assertEquals(3, filledStars(row));
        assertEquals(0, filledStars(row(activity, "1 Dakiti")));

        App.putInt("best" + SongResources._1_Dakiti, 7);
        App.putInt("stars" + SongResources._1_Dakiti, 1);
        // The rows must show the new best score and stars only after a pause and resume and a run
        // of the looper, not at once.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        row = row(activity, "1 Dakiti");
        assertEquals("Best Score: 7", ((TextView) row.findViewById(R.id.bestScoreText)).getText().toString());
        assertEquals(1, filledStars(row));
    }

    @Test
    public void firstSongOpensAfterTheInterstitial() {
        MainActivity activity = startWithConsent();
        assertNull(clickPlay(activity, 0));

        shadowOf(Looper.getMainLooper()).idle();
        Intent game = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), game.getComponent().getClassName());
        // The game gets the clicked item itself as its "music" extra.
        assertEquals(activity.adapterItem.getItems().get(0), game.getParcelableExtra("music"));
    }

    @Test
    public void otherSongAsksThenOpensAfterTheRewardedAd() {
        MainActivity activity = startWithConsent();
        assertNull(clickPlay(activity, 1));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Any song but the first asks in an AlertDialog first; the negative button only closes it
        // and starts nothing.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        clickPlay(activity, 1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button shows the rewarded ad, so the game opens only once idle runs the
        // ad's posted close.
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        Intent game = shadowOf(activity).getNextStartedActivity();
        MusicTrack track = game.getParcelableExtra("music");
        // Only resId is compared, not the whole track.
        assertEquals(((MusicTrack) activity.adapterItem.getItems().get(1)).resId, track.resId);
    }
}
