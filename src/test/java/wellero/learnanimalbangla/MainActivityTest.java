/*
 * Starts the list the way the launcher would and checks its rows, its navigation, the rating
 * dialog and leaving the app. Every test begins from the launch intent the package manager
 * resolves. Started activities are read through the shadow queue, where each read consumes one
 * intent, so an assertNull right after a read shows that no second activity was started.
 */
package wellero.learnanimalbangla;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import com.google.android.gms.ads.AdView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 1-4: the category list, opening a category, rating the app and leaving it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Link that only a store app can open.
     */
    private static final String MARKET = "market://details?id=wellero.learnanimalbangla";
    /**
     * Web fallback used when nothing handles the market link.
     */
    private static final String STORE_PAGE =
            "http://play.google.com/store/apps/details?id=wellero.learnanimalbangla";

    private MainActivity activity;

    @Before
    public void startFromLauncher() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("wellero.learnanimalbangla");
        // Fails if the manifest's launcher entry is not MainActivity.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    @Test
    public void listShowsEveryCategoryAndTheBannerLoads() {
        ListView list = activity.findViewById(R.id.list);
        // Eleven rows: the ten category screens followed by the drawing screen.
        assertEquals(11, list.getAdapter().getCount());
        for (int i = 0; i < 11; i++) {
            // Passing null as the recycled view makes the adapter inflate each row fresh.
            View row = list.getAdapter().getView(i, null, list);
            assertEquals(activity.web[i], ((TextView) row.findViewById(R.id.txt)).getText().toString());
            ImageView picture = row.findViewById(R.id.img);
            assertEquals((int) activity.imageId[i], shadowOf(picture.getDrawable()).getCreatedFromResId());
        }
        assertNotNull(((AdView) activity.findViewById(R.id.adView)).getAdRequest());
    }

    @Test
    public void tappingARowOpensItsScreen() {
        Class<?>[] screens = {Main1Activity.class, Main2Activity.class, Main3Activity.class,
                Main4Activity.class, Main5Activity.class, Main6Activity.class, Main7Activity.class,
                Main8Activity.class, Main9Activity.class, Main10Activity.class, Draw.class};
        ListView list = activity.findViewById(R.id.list);
        for (int i = 0; i < screens.length; i++) {
            // The row at position i must open screens[i]; the order of screens mirrors the list
            // order.
            list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void rateOpensTheStoreAppOrElseTheStorePage() {
        // With activity checking on, starting an intent that nothing resolves throws, which
        // simulates a device with no store app.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // A fake browser is registered first for the web page only, so the market link has no
        // handler in the first round.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        Intent storePage = new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_PAGE));
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(storePage, browser);

        // No store app: the page opens in the browser instead.
        pressInRatingDialog(DialogInterface.BUTTON_POSITIVE);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(STORE_PAGE, started.getDataString());
        // Only one activity was started, so the market attempt did not also go through.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A store app takes the market link.
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse(MARKET));
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(market, browser);
        pressInRatingDialog(DialogInterface.BUTTON_POSITIVE);
        started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MARKET, started.getDataString());
        // The market intent must carry exactly these two flags, since assertEquals compares the
        // whole flag set.
        assertEquals(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK,
                started.getFlags());

        // The negative button dismisses the dialog and starts nothing.
        Dialog dialog = pressInRatingDialog(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Opens the dialog from the action_settings menu item, checks its title and message, and
     * presses the given button. It then idles the main looper so that work posted by the click,
     * such as dismissal, runs before the caller checks.
     */
    private Dialog pressInRatingDialog(int button) {
        shadowOf(activity).clickMenuItem(R.id.action_settings);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Rating Us", ((TextView) dialog.findViewById(
                android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals("Please Give Star",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void resetAndBackLeaveTheApp() {
        // Reset finishes the list without starting any other screen, which leaves the app.
        shadowOf(activity).clickMenuItem(R.id.reset);
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Back is tried on a new instance because the first one is already finishing.
        Activity other = Robolectric.buildActivity(MainActivity.class).setup().get();
        other.onBackPressed();
        assertTrue(other.isFinishing());
    }
}
