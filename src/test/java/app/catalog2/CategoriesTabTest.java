/*
 * Opens the Categories tab of MainActivity and follows a category into its picture grid, with
 * ContentServer running for each test. The first test checks the tab's two rows, the five pictures
 * inline in the first row, and that tapping Castles opens a CatalogDetailFragment for category 2
 * holding five pictures. The second switches tabs and goes back through the stack, checking that
 * each screen returns with its items and title as they were.
 */
package app.catalog2;

import static com.lansalor.brawltwo.Host.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.bindings.CategoryItemBinding;
import app.bindings.PictureItemBinding;
import app.catalog.CatalogDetailFragment;
import app.detail.ImageDetailFragment;

import com.lansalor.brawltwo.MainActivity;
import com.lansalor.brawltwo.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ContentServer;

/** The Categories tab as the bottom bar opens it, filled from the content server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CategoriesTabTest {
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        server = ContentServer.start(8086);
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private static CategoryItemBinding row(RecyclerView list, int index) {
        // Each row view carries its data binding as a tag under R.id.dataBinding. That lets the
        // test reach a row's title and click targets without going through the adapter's holders.
        return (CategoryItemBinding) list.getChildAt(index).getTag(R.id.dataBinding);
    }

    @Test
    public void theTabListsTheServersCategoriesAndARowOpensItsPictures() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Menu item 1 is the Categories tab. Selecting it through the listener skips the button
        // click that the second test uses.
        activity.onNavigationItemSelected(activity.mainBinding.bottomNav.getMenu().getItem(1));
        CatalogFragment tab = (CatalogFragment) activity.tabNavigator.mCurrentFrag;
        RecyclerView list = tab.binding.recyclerView;
        // The tab fills asynchronously from the server; two bound children mean page 1 has
        // arrived.
        waitFor(() -> list.getChildCount() == 2);

        // Page 1 of the server's categories, shown in place of the progress bar.
        assertEquals(2, list.getChildCount());
        assertEquals("Animals", row(list, 0).titleText.getText().toString());
        assertEquals("Castles", row(list, 1).titleText.getText().toString());
        // Each row carries its category's pictures inline.
        assertEquals(5, row(list, 0).itemList.getAdapter().getItemCount());

        // Tapping row 1 opens Castles. The wait checks both the new screen and its five items, so
        // the assertions below do not race the load.
        row(list, 1).itemLayout.performClick();
        waitFor(() -> activity.tabNavigator.mCurrentFrag instanceof CatalogDetailFragment
                && ((CatalogDetailFragment) activity.tabNavigator.mCurrentFrag).adapter.items.size() == 5);
        CatalogDetailFragment grid = (CatalogDetailFragment) activity.tabNavigator.mCurrentFrag;
        assertEquals(2, grid.categoryId);
        assertEquals(5, grid.adapter.items.size());
    }

    @Test
    public void aTabSwitchAndABackKeepEachListAsItWas() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // This time the real bottom-bar button is clicked, so the tab switch goes through the
        // bar's own handler.
        activity.mainBinding.bottomNav.menuView.buttons[1].performClick();
        CatalogFragment tab = (CatalogFragment) activity.tabNavigator.mCurrentFrag;
        waitFor(() -> tab.binding.recyclerView.getChildCount() == 2);
        activity.mainBinding.bottomNav.menuView.buttons[0].performClick();
        activity.mainBinding.bottomNav.menuView.buttons[1].performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The same CatalogFragment captured before leaving for tab 0 is checked, so coming back
        // must reuse it with its two items.
        assertEquals(2, tab.adapter.items.size());

        row(tab.binding.recyclerView, 1).itemLayout.performClick();
        waitFor(() -> activity.tabNavigator.mCurrentFrag instanceof CatalogDetailFragment
                && ((CatalogDetailFragment) activity.tabNavigator.mCurrentFrag).adapter.items.size() == 5);
        // Child 1 of the grid is clicked next. That is the second picture, so the pager opens at
        // index 1 and titles itself "2 of 5".
        CatalogDetailFragment grid = (CatalogDetailFragment) activity.tabNavigator.mCurrentFrag;
        ((PictureItemBinding) grid.gridBinding.recyclerView.getChildAt(1).getTag(R.id.dataBinding)).cardView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ImageDetailFragment pager = (ImageDetailFragment) activity.tabNavigator.mCurrentFrag;
        // A trip to tab 3 and back must land on the pager again, not on the tab's root, so the
        // Categories tab keeps its own back stack.
        activity.mainBinding.bottomNav.menuView.buttons[3].performClick();
        activity.mainBinding.bottomNav.menuView.buttons[1].performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(pager, activity.tabNavigator.mCurrentFrag);
        assertEquals(5, pager.adapter.getItemCount());
        assertEquals("2 of 5", String.valueOf(activity.getActionBar().getTitle()));

        // The first back returns to the grid with its five items and the Castles title. The second
        // returns to the tab itself, whose list is still bound with two rows.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, grid.adapter.items.size());
        assertEquals("Castles", String.valueOf(activity.getActionBar().getTitle()));
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(tab, activity.tabNavigator.mCurrentFrag);
        assertEquals(2, tab.adapter.items.size());
        assertEquals(2, tab.binding.recyclerView.getChildCount());
    }
}
