/*
 * Robolectric tests for the card grid that the launcher opens. They cover its title, card count
 * and toolbar menu, the view intents and fallback toast of the menu items, the dialog and stored
 * index from a card tap, and the rewarded video's load-then-show cycle. HomeScreenTest also chains
 * the static helpers launch, tapCard and follow to move from the grid to later screens. follow
 * consumes the pending start intent, so each call must match one startActivity of the activity it
 * is given.
 */
package com.vallemex.valentineday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.widget.GridView;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CardSelectionTest {

    /** Starts the app as Android's launcher does: the MAIN/LAUNCHER activity of the manifest. */
    static newValentineCardSelection launch() {
        // The package manager resolves the manifest's MAIN/LAUNCHER activity; if none is declared
        // this is null.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.vallemex.valentineday");
        // setup runs create, start, postCreate, resume and visible, so the views are laid out and
        // the menu is built before tests read them.
        return Robolectric.buildActivity(newValentineCardSelection.class, intent).setup().get();
    }

    /** Taps the card at this position in the grid and returns the dialog that it opens. */
    static AlertDialog tapCard(newValentineCardSelection grid, int position) {
        GridView gridView = (GridView) grid.findViewById(R.id.grid_view);
        // getChildAt counts laid-out children, not adapter positions, so this hits the card at
        // that index only while the grid is at its top and the card is on screen.
        gridView.getChildAt(position).findViewById(R.id.cardimage).performClick();
        // Runs posted work so that the dialog is showing before it is fetched.
        ShadowLooper.idleMainLooper();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Builds the activity that the last startActivity of this one asked for. */
    static <T extends Activity> T follow(Activity from, Class<T> expected) {
        // This takes the intent off the queue, so the next call sees the following start. If
        // nothing was started it is null and the next line throws.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    @Test
    public void launcherOpensTheCardGridWithItsMenu() {
        newValentineCardSelection activity = launch();
        assertEquals("        Select Card", activity.getSupportActionBar().getTitle());
        GridView gridView = (GridView) activity.findViewById(R.id.grid_view);
        assertEquals(27, gridView.getAdapter().getCount());
        assertTrue(gridView.getChildCount() > 0);
        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        assertEquals("Rate us", menu.findItem(R.id.rate_us).getTitle());
        assertEquals("All cards", menu.findItem(R.id.allcard).getTitle());
        assertEquals("More apps", menu.findItem(R.id.more_app).getTitle());
    }

    @Test
    public void menuItemsOpenTheirStoreLinks() {
        newValentineCardSelection activity = launch();
        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        int[] items = {R.id.rate_us, R.id.allcard, R.id.more_app};
        String[] links = {
                "https://play.google.com/store/apps/details?id=com.vallemex.valentineday",
                "https://play.google.com/store/apps/details?id=com.vallemex.cardmaker",
                "https://play.google.com/store/search?q=vallemex&hl=en"};
        for (int i = 0; i < items.length; i++) {
            assertTrue(menu.performIdentifierAction(items[i], 0));
            // Each pass takes one intent off the queue, so links must stay in the same order as
            // items.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(links[i], intent.getDataString());
        }
    }

    @Test
    public void menuItemsToastWhenNoAppTakesTheLink() {
        // With this on, startActivity throws ActivityNotFoundException for an intent that no
        // activity resolves. No activity here takes a view link, so every menu item reaches its
        // toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        newValentineCardSelection activity = launch();
        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        for (int item : new int[] {R.id.rate_us, R.id.allcard, R.id.more_app}) {
            // Clears earlier toasts so each check sees only the one from this item.
            ShadowToast.reset();
            menu.performIdentifierAction(item, 0);
            assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void tapOnCardStoresItsIndexAndYesOpensTheMessageScreen() {
        newValentineCardSelection activity = launch();
        AlertDialog dialog = tapCard(activity, 4);
        // The tap alone stores index 4, before any dialog button is pressed.
        assertEquals(4, new SharePreference(activity).getPosition());
        assertEquals("You wanted to make Card with own message  ???",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        follow(activity, ValentineNextActivity.class);
    }

    @Test
    public void rewardedVideoLoadsOnFirstCallAndShowsOnTheNext() {
        newValentineCardSelection activity = launch();
        activity.loadRewardVideo();
        assertTrue(MobileAds.getRewardedVideoAdInstance(activity).isLoaded());
        // The test expects this second call to show the loaded ad; RewardedVideoAd.show clears its
        // flag, so isLoaded then reads false.
        activity.loadRewardVideo();
        assertFalse(MobileAds.getRewardedVideoAdInstance(activity).isLoaded());
    }
}
