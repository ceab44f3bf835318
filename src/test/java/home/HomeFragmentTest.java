/*
 * Starts MainActivity with the local content server answering on the default port, then checks the
 * home tab. The first test expects a tab per game and a daily reward strip with one entry per day
 * of this month. The second has a past day claimed through the rewarded-ad dialog, which adds
 * diamonds, and then expects the claim to survive a second launch. Each test stops its server in
 * finally so the port is free for the next one. Waits go through waitFor on conditions over the
 * views, because the content arrives off the main thread.
 */
package home;

import static com.lansalor.brawltwo.Host.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.bindings.ItemRewardDailyBinding;
import app.core2.NumberFormatter;
import app.core2.PreferenceStore;
import app.reward.EarnDiamondDialog;

import com.lansalor.brawltwo.MainActivity;
import com.lansalor.brawltwo.R;
import com.sun.net.httpserver.HttpServer;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ContentServer;

/** The home tab as the app starts, fed by the content server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Test
    public void showsOneTabPerGameAndTheMonthsGifts() throws Exception {
        HttpServer server = ContentServer.start(ContentServer.DEFAULT_PORT);
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            HomeFragment home = home(activity);
            // Both the tabs and the reward strip are filled from the server's answer, so the test
            // waits on both before asserting either.
            waitFor(() -> home.homeBinding.tabs.getTabCount() > 0 && home.rewardAdapter.getItemCount() > 0);
            // content.json holds three games, in this order.
            assertEquals(3, home.homeBinding.tabs.getTabCount());
            assertEquals("Knights", String.valueOf(((TextView) home.homeBinding.tabs.getChildAt(0)).getText()));
            assertEquals("Dragons", String.valueOf(((TextView) home.homeBinding.tabs.getChildAt(2)).getText()));
            Calendar now = Calendar.getInstance();
            // getActualMaximum gives the length of the current month, so in a 30-day month the
            // strip must hold 30 items.
            assertEquals(now.getActualMaximum(Calendar.DAY_OF_MONTH), home.rewardAdapter.getItemCount());
            // The answer also sets today from the server's date and the page count the stats show.
            assertEquals(now.get(Calendar.DAY_OF_MONTH), home.today);
            assertEquals(19, activity.statsViewModel.numberOfPage.get());
        } finally {
            server.stop(0);
        }
    }

    /**
     * Scans all fragments and keeps the last HomeFragment it sees. It returns null if there is
     * none, which then fails the test at its first use.
     */
    private static HomeFragment home(MainActivity activity) {
        HomeFragment home = null;
        for (Object fragment : activity.p().manager.getFragments()) {
            if (fragment instanceof HomeFragment) {
                home = (HomeFragment) fragment;
            }
        }
        return home;
    }

    /**
     * Returns the first reward dialog found, or null. The null case is what proves, after the
     * second launch, that the tap opened nothing.
     */
    private static EarnDiamondDialog rewardDialog(MainActivity activity) {
        for (Object fragment : activity.p().manager.getFragments()) {
            if (fragment instanceof EarnDiamondDialog) {
                return (EarnDiamondDialog) fragment;
            }
        }
        return null;
    }

    /** The visibility of a day's badge, or -1 while its row is not shown. */
    private static int badge(HomeFragment home, int day) {
        // Day 1 sits at adapter position 0, so day d is position d - 1. The holder is null while
        // that row is not laid out, hence -1.
        ListItemHolder row = (ListItemHolder) home.homeBinding.rewardList.findViewHolderForAdapterPosition(day - 1);
        return row == null ? -1 : ((ItemRewardDailyBinding) row.binding).badgeView.getVisibility();
    }

    @Test
    public void aMissedDayIsClaimedOnceWithARewardedAdAndStaysClaimed() throws Exception {
        HttpServer server = ContentServer.start(ContentServer.DEFAULT_PORT);
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            HomeFragment home = home(activity);
            // Besides the content, this waits for the activity's consent form to exist before any
            // tap is made.
            waitFor(() -> home.today > 0 && home.rewardAdapter.items.size() > 0 && activity.consentForm != null);
            // On the first of the month no day is past yet, so the strip moves on a day, as the
            // countdown moves it at midnight.
            if (home.today == 1) {
                home.setToday(2);
                waitFor(() -> home.rewardAdapter.currentDay == 2);
            }
            // The day claimed is yesterday. For example, today 15 gives day 14, at position 13.
            int day = home.today - 1;
            // The count is read before the claim, so that the gain can be checked against it.
            int diamonds = PreferenceStore.getInt(5000, activity, "numberOfDiamond");
            // The row must be laid out before it can be clicked.
            waitFor(() -> home.homeBinding.rewardList.findViewHolderForAdapterPosition(day - 1) != null);

            home.homeBinding.rewardList.findViewHolderForAdapterPosition(day - 1).itemView.performClick();
            // Idling lets the click's work run, so the dialog is attached before rewardDialog
            // looks for it.
            shadowOf(Looper.getMainLooper()).idle();
            EarnDiamondDialog dialog = rewardDialog(activity);
            assertEquals(activity.getString(R.string.reward_missing_day), String.valueOf(dialog.earnBinding.messageText.getText()));
            dialog.earnBinding.watchAdButton.performClick();
            // The badge turning visible marks the end of the ad flow, so the diamond and dialog
            // checks come after it.
            waitFor(() -> badge(home, day) == View.VISIBLE);

            // The stand-in rewarded ad grants 10.
            assertEquals(NumberFormatter.formatNumber(diamonds + 10), String.valueOf(home.homeBinding.diamondsText.getText()));
            // The success dialog is looked up in the framework fragment manager by its tag.
            assertNotNull(activity.getFragmentManager().findFragmentByTag("earnSuccess"));
            assertEquals(View.VISIBLE, badge(home, day));

            // Launched again, the day is still collected and tapping it offers nothing.
            MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
            HomeFragment home2 = home(again);
            waitFor(() -> home2.today > 0 && badge(home2, day) == View.VISIBLE);
            assertEquals(View.VISIBLE, badge(home2, day));
            home2.homeBinding.rewardList.findViewHolderForAdapterPosition(day - 1).itemView.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(rewardDialog(again));
        } finally {
            server.stop(0);
        }
    }
}
