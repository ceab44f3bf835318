package app.pagelist;

import static com.lansalor.brawltwo.Host.tap;
import static com.lansalor.brawltwo.Host.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import app.bindings.PageItemBinding;
import app.reward.BuyPageDialog;

import com.lansalor.brawltwo.MainActivity;
import com.lansalor.brawltwo.R;
import com.lanletec.core.data.model.BaseInfo;
import com.lanletec.core.data.model.page.PageOptions;
import com.lanletec.core.data.model.page.PageWithOptions;
import com.lanletec.core.data.room.AppDatabase;
import com.lanletec.core.ui.paint.PaintActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.ContentServer;

/** The Home tab's page tiles, tapped: a free page and a bought one open to paint, a priced one asks to buy. */
@RunWith(RobolectricTestRunner.class)
// A phone's height, so that the grid shows three rows of tiles.
@Config(qualifiers = "h640dp")
public class PageTileTest {

    /** The tile shown for this page, or null while there is none. */
    private static PageItemBinding tile(View view, long pageId) {
        Object binding = view.getTag(R.id.dataBinding);
        if (view.isShown() && binding instanceof PageItemBinding
                && ((PageItemBinding) binding).pageWithOptions.page.id == pageId) {
            return (PageItemBinding) binding;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                PageItemBinding found = tile(((ViewGroup) view).getChildAt(i), pageId);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A tap at the middle of view, given to the window as the touch screen would. */
    private static long paintedPage(MainActivity activity) {
        Intent paint = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaintActivity.class.getName(), paint.getComponent().getClassName());
        return ((PageWithOptions) paint.getSerializableExtra("pageWithOptions")).page.id;
    }

    @Test
    public void freeAndBoughtPagesOpenToPaintAPricedOneAsksToBuy() throws Exception {
        // Page 107 (5 diamonds) was bought earlier, 108 (10 diamonds) was not, 109 is free.
        AppDatabase db = AppDatabase.getInstance(RuntimeEnvironment.getApplication(), BaseInfo.getInstance2().getDatabaseName());
        Thread saver = new Thread(() -> db.pageOptionsDao().savePageOptions(new PageOptions(107, true, false)));
        saver.start();
        saver.join();
        HttpServer server = ContentServer.start(ContentServer.DEFAULT_PORT);
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            View screen = activity.getWindow().getDecorView();
            waitFor(() -> tile(screen, 109) != null && tile(screen, 107) != null && tile(screen, 108) != null);
            // The start's own requests (the notification permission) are not this test's.
            while (shadowOf(activity).getNextStartedActivity() != null) {
            }

            tap(activity, tile(screen, 109).cardView);
            assertEquals(109L, paintedPage(activity));

            tap(activity, tile(screen, 107).cardView);
            assertEquals(107L, paintedPage(activity));

            tap(activity, tile(screen, 108).cardView);
            assertNull(shadowOf(activity).getNextStartedActivity());
            BuyPageDialog buy = (BuyPageDialog) ((PageListFragment) tile(screen, 108).pageViewModel.getView()).getParentFragmentManager().findFragmentByTag("lb.g");
            assertTrue(buy.mDialog.isShowing());
            assertEquals("10", String.valueOf(buy.buyBinding.buyButton.getText()));
        } finally {
            server.stop(0);
        }
    }
}
