/*
 * Tests MainActivity against the content server on port 8086, which is started before and stopped
 * after each test. launch builds the activity through setup and idles the main looper. The tests
 * cover each bottom-nav tab's root fragment, title and toolbar visibility, and the tab history
 * that back walks before a quit dialog. They also check that a reward adds to both the stored and
 * the shown diamond count, that the works count follows saved page options, and that the rate
 * dialog appears on the second launch.
 */
package com.lansalor.brawltwo;

import static com.lansalor.brawltwo.Host.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import app.catalog.CatalogDetailFragment;
import app.catalog2.CatalogFragment;
import app.core2.PreferenceStore;

import com.lanletec.core.data.model.BaseInfo;
import com.lanletec.core.data.model.page.PageOptions;
import com.lanletec.core.data.room.AppDatabase;
import com.sun.net.httpserver.HttpServer;

import home.HomeFragment;

import items.FavoriteFragment;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import pages.list.PageListFragment;

import server.ContentServer;

import settings.SettingsFragment;

/** The main screen's jobs: tabs and back, rewards, the works count and the rate prompt. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        // Port 8086 matches the base URL that BaseInfo reports to the app.
        server = ContentServer.start(8086);
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private static MainActivity launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling lets posted start-up work run before any assertion.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The fragment the tab navigator shows now; the others in the container are hidden. */
    private static android.app.Fragment shown(MainActivity activity) {
        return activity.tabNavigator.mCurrentFrag;
    }

    /**
     * A null title skips the action bar check, which the home root needs because it hides the
     * toolbar.
     */
    private static void assertShows(MainActivity activity, Class<?> root, String title, int toolbar) {
        android.app.Fragment fragment = shown(activity);
        assertEquals(root, fragment.getClass());
        assertTrue(fragment.isVisible());
        assertEquals(toolbar, activity.mainBinding.toolbar.getVisibility());
        if (title != null) {
            assertEquals(title, String.valueOf(activity.getActionBar().getTitle()));
        }
    }

    @Test
    public void startShowsTheHomeRootWithoutToolbarAndBadgesHome() {
        MainActivity activity = launch();

        assertShows(activity, HomeFragment.class, null, View.GONE);
        // The home item starts with a visible badge.
        assertTrue(((k6.BadgeDrawable) activity.mainBinding.bottomNav.menuView.badgeDrawables.get(R.id.nav_home)).isVisible());
    }

    @Test
    public void tabsShowTheirRootsAndBackPopsThenWalksHistoryThenAsksToQuit() {
        MainActivity activity = launch();
        Class<?>[] roots = {HomeFragment.class, CatalogFragment.class, FavoriteFragment.class,
                PageListFragment.class, SettingsFragment.class};
        int[] titles = {R.string.home, R.string.categories, R.string.favorites, R.string.my_works, R.string.settings};
        // Visits tabs 1 to 4, then home, then Categories again. Revisiting a tab moves it to the
        // end of the history instead of adding a duplicate, so the history becomes [2, 3, 4, 0,
        // 1].
        int[] order = {1, 2, 3, 4, 0, 1};
        for (int tab : order) {
            activity.mainBinding.bottomNav.menuView.buttons[tab].performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Home alone hides the toolbar; every other tab shows it with that tab's title.
            assertShows(activity, roots[tab], activity.getString(titles[tab]), tab == 0 ? View.GONE : View.VISIBLE);
        }
        assertEquals(List.of(2, 3, 4, 0, 1), activity.backStack.tabs);
        // Visiting home ends its badge.
        assertFalse(((k6.BadgeDrawable) activity.mainBinding.bottomNav.menuView.badgeDrawables.get(R.id.nav_home)).isVisible());

        // A category opened in the Categories tab, as its rows open one.
        Bundle args = new Bundle();
        args.putInt("categoryId", 1);
        args.putBoolean("hideToolbar", false);
        args.putString("title", "Animals");
        CatalogDetailFragment detail = new CatalogDetailFragment();
        detail.setArguments(args);
        // The detail opens on the current tab, Categories. hideToolbar false keeps the toolbar
        // visible, and the title argument becomes the action bar title.
        activity.navigateToScreen(detail);
        shadowOf(Looper.getMainLooper()).idle();
        assertShows(activity, CatalogDetailFragment.class, "Animals", View.VISIBLE);

        // The first back press pops the detail and returns to the Categories root.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertShows(activity, CatalogFragment.class, activity.getString(R.string.categories), View.VISIBLE);

        // Back at a root steps through the earlier tabs, then to home, which clears the history.
        for (int tab : new int[] {0, 4, 3, 2, 0}) {
            activity.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(roots[tab], shown(activity).getClass());
            assertTrue(activity.mainBinding.bottomNav.getMenu().getItem(tab).isChecked());
        }
        assertTrue(activity.backStack.tabs.isEmpty());
        // No dialog has appeared yet, because every back press so far only navigated.
        assertNull(ShadowDialog.getLatestDialog());

        activity.onBackPressed();
        // At home with an empty history, back opens the quit confirmation instead of finishing.
        AlertDialog quit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(quit.isShowing());
        assertEquals(activity.getString(R.string.are_you_sure_quit), String.valueOf(shadowOf(quit).getMessage()));
        assertFalse(activity.isFinishing());
        quit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rewardStoresAndShowsTheAddedDiamonds() throws Exception {
        MainActivity activity = launch();
        // Waits up to about ten seconds for consentForm to be set before triggering the reward.
        waitFor(() -> activity.consentForm != null);
        Context context = RuntimeEnvironment.getApplication();
        // The count is read before the reward, so the check holds whatever earlier tests left in
        // preferences.
        int before = PreferenceStore.getInt(5000, context, "numberOfDiamond");

        activity.onReward("video", null);
        shadowOf(Looper.getMainLooper()).idle();

        // The stand-in rewarded ad grants 10, as its test ad unit does.
        assertEquals(before + 10, PreferenceStore.getInt(5000, context, "numberOfDiamond"));
        // The stats view model that the screen shows holds the same new total, and an earnSuccess
        // fragment is added.
        assertEquals(before + 10, activity.statsViewModel.numberOfDiamond.get());
        assertNotNull(activity.getFragmentManager().findFragmentByTag("earnSuccess"));
    }

    @Test
    public void modifiedWorksCountFollowsSavedPages() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppDatabase database = AppDatabase.getInstance(context, BaseInfo.getInstance2().getDatabaseName());
        // The database instance outlives a test, so works that earlier tests saved are cleared.
        Thread clear = new Thread(() -> database.getWritableDatabase().execSQL("DELETE FROM page_options"));
        clear.start();
        clear.join();
        MainActivity activity = launch();
        // With page_options emptied, the count starts at zero.
        assertEquals(0, activity.statsViewModel.numberOfPageWorked.get());

        // Saved off the main thread, as the paint screen saves them: one only bought, one painted.
        Thread saver = new Thread(() -> {
            // Exactly one of these two rows counts as a work, so the expected count is 1.
            database.pageOptionsDao().savePageOptions(new PageOptions(101, true, false));
            database.pageOptionsDao().savePageOptions(new PageOptions(102, false, true));
        });
        saver.start();
        saver.join();
        // The count updates from the database off the test's thread, so waitFor polls until it
        // reaches 1.
        waitFor(() -> activity.statsViewModel.numberOfPageWorked.get() == 1);

        assertEquals(1, activity.statsViewModel.numberOfPageWorked.get());
        // The same count is also written to preferences under numberOfPageWorked.
        assertEquals(1, PreferenceStore.getInt(0, context, "numberOfPageWorked"));
    }

    @Test
    public void ratePromptShowsOnTheSecondLaunch() {
        // The host's package manager hands out only the icons it is given, as a launcher reads
        // them from the manifest.
        Context context = RuntimeEnvironment.getApplication();
        // Registers the app's own icon with the shadow package manager so the rate dialog's logo
        // has a drawable to show.
        shadowOf(context.getPackageManager()).setApplicationIcon(context.getPackageName(),
                context.getDrawable(context.getApplicationInfo().icon));
        // On the first launch, no rate prompt appears.
        launch();
        assertNull(ShadowDialog.getLatestDialog());

        // Launches are counted across activity instances, so the second launch in the same test
        // shows the prompt.
        launch();
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        assertNotNull(rate.findViewById(R.id.ratingBar));
        // The logo comes from the application icon registered above.
        assertNotNull(((ImageView) rate.findViewById(R.id.iv_logo)).getDrawable());
    }
}
