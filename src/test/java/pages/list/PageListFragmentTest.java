/*
 * Seeds the page_options table with three pages of game 1 and hosts the My works list in a bare
 * activity. It expects the list to show only pages flagged modified, newest modifiedAt first. The
 * wait and row collection come from rows and settle in app.pagelist.PageListFragmentTest.
 */
package pages.list;

import static app.pagelist.PageListFragmentTest.rows;
import static app.pagelist.PageListFragmentTest.settle;
import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.bindings.PageOptionsItemBinding;

import com.lanletec.core.data.model.BaseInfo;
import com.lanletec.core.data.model.page.PageOptions;
import com.lanletec.core.data.room.AppDatabase;

import home.ListItemHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The My works grid, hosted in an activity as the bottom navigation hosts it. */
@RunWith(RobolectricTestRunner.class)
public class PageListFragmentTest {
    /**
     * Builds one page of game 1 with image file p<id>.png. The modified flag and modifiedAt are
     * the two values the list filters and orders by.
     */
    private static PageOptions work(long pageId, boolean modified, long modifiedAt) {
        PageOptions options = new PageOptions(pageId, true, modified);
        options.gameId = 1;
        options.modifiedAt = modifiedAt;
        options.imageFilename = "p" + pageId + ".png";
        return options;
    }

    @Test
    public void listsOnlyModifiedPagesNewestFirst() throws Exception {
        AppDatabase db = AppDatabase.getInstance(RuntimeEnvironment.getApplication(), BaseInfo.getInstance2().getDatabaseName());
        // The writes run on a separate thread, and get() blocks until they finish and rethrows any
        // failure. This way the rows exist before the fragment first queries.
        Executors.newSingleThreadExecutor().submit(() -> {
            // The table is cleared first so that rows left by other tests cannot appear in the
            // list.
            db.getWritableDatabase().execSQL("DELETE FROM page_options");
            db.pageOptionsDao().savePageOptions(work(101, true, 2000));
            // Page 102 has the newest time (4000) but is unmodified, so it checks that the filter
            // applies and not only the ordering.
            db.pageOptionsDao().savePageOptions(work(102, false, 4000));
            db.pageOptionsDao().savePageOptions(work(103, true, 3000));
            return null;
        }).get();

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PageListFragment fragment = new PageListFragment();
        activity.p().beginTransaction().doAddOp(android.R.id.content, fragment, "works", 1).commitInternal(false);
        // Running the pending transactions at once attaches the fragment and creates its view
        // before the wait starts.
        activity.p().executePendingTransactions();

        settle(() -> rows(fragment.listBinding.recyclerView).size() >= 2);
        List<Long> shown = new ArrayList<>();
        for (RecyclerView.ViewHolder row : rows(fragment.listBinding.recyclerView)) {
            shown.add(((PageOptionsItemBinding) ((ListItemHolder) row).binding).item.pageId);
        }
        // 103 (time 3000) comes before 101 (time 2000), and 102 is absent.
        assertEquals(List.of(103L, 101L), shown);
    }
}
