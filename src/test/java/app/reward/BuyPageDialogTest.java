/*
 * Opens a knights page list in MainActivity and sets 500 diamonds. It then shows BuyPageDialog for
 * a priced page with the list as listener and clicks buy. A 300-diamond page leaves 200, starts
 * PaintActivity for page 300 and, once the disk executor drains, has is_buy 1 in page_options. A
 * 400-diamond page then costs more than the 200 left, so the count stays, nothing starts, and an
 * EarnDiamondDialog shows full width with its error text visible.
 */
package app.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import app.core2.AppExecutors;
import app.core2.PreferenceStore;
import app.pagelist.PageListFragment;

import com.lansalor.brawltwo.MainActivity;
import com.lanletec.core.data.model.BaseInfo;
import com.lanletec.core.data.model.page.Page;
import com.lanletec.core.data.model.page.PageWithOptions;
import com.lanletec.core.data.room.AppDatabase;
import com.lanletec.core.ui.paint.PaintActivity;

import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Buying a priced page from a game's page list, with enough diamonds and with too few. */
@RunWith(RobolectricTestRunner.class)
public class BuyPageDialogTest {

    @Test
    public void enoughDiamondsBuyAndOpenThePageTooFewOfferToEarnMore() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The start's own requests (the notification permission) are not this test's.
        while (shadowOf(activity).getNextStartedActivity() != null) {
        }
        PageListFragment list = new PageListFragment();
        Bundle args = new Bundle();
        args.putString("gameSlug", "knights");
        list.setArguments(args);
        activity.navigateToScreen(list);
        shadowOf(Looper.getMainLooper()).idle();
        // Sets 500 diamonds before any purchase.
        PreferenceStore.putInt(500, activity, "numberOfDiamond");

        buy(list, 300);
        // 500 less 300 leaves 200.
        assertEquals(200, PreferenceStore.getInt(5000, activity, "numberOfDiamond"));
        Intent paint = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaintActivity.class.getName(), paint.getComponent().getClassName());
        assertEquals(300, ((PageWithOptions) paint.getSerializableExtra("pageWithOptions")).page.id);
        // Awaiting a no-op queued on the disk executor lets the purchase's database write run
        // first.
        FutureTask<Void> disk = new FutureTask<>(() -> null);
        AppExecutors.getInstance().diskExecutor.execute(disk);
        disk.get(5, TimeUnit.SECONDS);
        AppDatabase db = AppDatabase.getInstance(activity, BaseInfo.getInstance2().getDatabaseName());
        // The page_options row for page 300 must exist and have is_buy set to 1.
        try (Cursor row = db.getWritableDatabase().rawQuery("SELECT is_buy FROM page_options WHERE page_id = ?", new String[] {"300"})) {
            assertTrue(row.moveToFirst());
            assertEquals(1, row.getInt(0));
        }

        buy(list, 400);
        // 200 is below the price of 400, so the count is unchanged.
        assertEquals(200, PreferenceStore.getInt(5000, activity, "numberOfDiamond"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        EarnDiamondDialog earn = null;
        // Scans the activity's fragments for the earn dialog, keeping the last match.
        for (Object fragment : activity.p().manager.getFragments()) {
            if (fragment instanceof EarnDiamondDialog) {
                earn = (EarnDiamondDialog) fragment;
            }
        }
        assertTrue(earn.mDialog.isShowing());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, earn.mDialog.getWindow().getAttributes().width);
        assertEquals(View.VISIBLE, earn.earnBinding.errorText.getVisibility());
    }

    /** Shows the dialog for a page of this price as the page tile does, and taps the price. */
    private static void buy(PageListFragment list, int price) {
        // The page id equals its price, so each price gives a distinct page and the paint intent's
        // id can be checked against it.
        Page page = new Page();
        page.id = price;
        page.gameId = 1L;
        page.numberOfDiamond = price;
        page.imageFilename = "p" + price + ".png";
        PageWithOptions pageWithOptions = new PageWithOptions();
        pageWithOptions.page = page;
        Bundle bundle = new Bundle();
        bundle.putSerializable("pageWithOptions", pageWithOptions);
        BuyPageDialog dialog = new BuyPageDialog();
        dialog.setArguments(bundle);
        // The list is set as listener so the purchase result reaches it.
        dialog.listener = list;
        dialog.k0(list.getParentFragmentManager(), "buy");
        // Idling after showing creates the dialog's view and binding before the click; idling
        // after the click runs the work it posted.
        shadowOf(Looper.getMainLooper()).idle();
        dialog.buyBinding.buyButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
