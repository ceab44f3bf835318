/*
 * Runs the page grid fragment in a plain AppCompatActivity against a local content server on port
 * 8086. Before each test, the page and page_remote_key tables are emptied on a private
 * single-thread executor. The test then polls with settle until the paging differ's items, the
 * load-state footer or the swipe spinner reach the awaited state. Helpers read page ids, laid-out
 * row holders and the footer straight from the views and adapters. Tests cover appending to the
 * last server page, a pull to refresh that replaces one game's rows, a server error with retry,
 * and a game with no pages.
 */
package app.pagelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.DatabaseUtils;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.bindings.PageOptionsBinding;
import app.ui.LoadStateViewHolder;
import app.ui.PlaceholderViewHolder;

import com.lansalor.brawltwo.Host;
import com.lanletec.core.data.model.BaseInfo;
import com.lanletec.core.data.model.page.Page;
import com.lanletec.core.data.model.page.PageWithOptions;
import com.lanletec.core.data.room.AppDatabase;
import com.sun.net.httpserver.HttpServer;

import home.ListItemHolder;

import java.io.File;
import java.net.BindException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import paging.CombinedLoadStates;

import recycler.RecyclerLayoutParams;

import server.ContentServer;

import storage.StatementAdapter;

/** A game's page grid, hosted in an activity as the home tabs host it, fed by the content server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PageListFragmentTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * All test database work runs on this one thread, off the main thread and in the order
     * submitted.
     */
    private final ExecutorService disk = Executors.newSingleThreadExecutor();
    private HttpServer server;
    private AppDatabase db;

    @Before
    public void startServer() throws Exception {
        server = serve(ContentServer.defaultDataDir());
        // This is the database the app opens under its configured name. Both tables are emptied so
        // no rows from an earlier test feed the list.
        db = AppDatabase.getInstance(RuntimeEnvironment.getApplication(), BaseInfo.getInstance2().getDatabaseName());
        onDisk(() -> {
            db.getWritableDatabase().execSQL("DELETE FROM page");
            db.getWritableDatabase().execSQL("DELETE FROM page_remote_key");
            return null;
        });
    }

    /** The app's base URL names port 8086; another run on this machine may hold it for a while. */
    private static HttpServer serve(File data) throws Exception {
        // Retries every 200 ms. After the 601st failed bind, about two minutes in, the
        // BindException is rethrown.
        for (int i = 0; ; i++) {
            try {
                return ContentServer.start(8086, data);
            } catch (BindException e) {
                if (i == 600) {
                    throw e;
                }
                Thread.sleep(200);
            }
        }
    }

    @After
    public void stopServer() {
        // shutdownNow ends the disk thread after each test, so threads do not pile up across
        // tests.
        server.stop(0);
        disk.shutdownNow();
    }

    private <T> T onDisk(Callable<T> work) throws Exception {
        // get() blocks the test until the work ends and rethrows any failure wrapped in an
        // ExecutionException.
        return disk.submit(work).get();
    }

    /** The fragment as GameTabAdapter makes it, added to an activity. */
    private static PageListFragment show(long gameId, String slug) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PageListFragment fragment = new PageListFragment();
        Bundle args = new Bundle();
        args.putString("gameSlug", slug);
        args.putLong("id", gameId);
        fragment.setArguments(args);
        // Adds the fragment to the content view and runs the transaction at once, so the binding
        // exists when show returns.
        activity.p().beginTransaction().doAddOp(android.R.id.content, fragment, "pages", 1).commitInternal(false);
        activity.p().executePendingTransactions();
        return fragment;
    }

    public static void settle(BooleanSupplier done) throws InterruptedException {
        // If the condition still does not hold when waitFor returns, the assertion fails the test.
        Host.waitFor(done);
        assertTrue(done.getAsBoolean());
    }

    private static List<Long> ids(PageListFragment fragment) {
        List<Long> ids = new ArrayList<>();
        // Reads the differ's current items in adapter order, each a PageWithOptions, as page ids.
        for (Object item : fragment.pageAdapter.differ.pageDiffer.pages) {
            ids.add(((PageWithOptions) item).page.id);
        }
        return ids;
    }

    /** The row holders laid out on screen, top to bottom. */
    public static List<RecyclerView.ViewHolder> rows(RecyclerView list) {
        List<RecyclerView.ViewHolder> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each child's layout params carry its view holder, and children are taken in
            // on-screen order.
            rows.add(((RecyclerLayoutParams) list.getChildAt(i).getLayoutParams()).holder);
        }
        return rows;
    }

    private static List<Long> tiles(PageListFragment fragment) {
        List<Long> ids = new ArrayList<>();
        for (RecyclerView.ViewHolder row : rows(fragment.pageListBinding.recyclerView)) {
            // Only page tiles are kept; footer and placeholder rows are skipped.
            if (row instanceof ListItemHolder) {
                ids.add(((PageOptionsBinding) ((ListItemHolder) row).binding).pageWithOptions.page.id);
            }
        }
        return ids;
    }

    private static LoadStateViewHolder footer(PageListFragment fragment) {
        List<RecyclerView.ViewHolder> rows = rows(fragment.pageListBinding.recyclerView);
        // Returns null unless there is a last laid-out row and it is the load-state footer.
        return rows.isEmpty() || !(rows.get(rows.size() - 1) instanceof LoadStateViewHolder) ? null : (LoadStateViewHolder) rows.get(rows.size() - 1);
    }

    /** Showing the last tile asks the mediator for the next server page, until the server has none. */
    @Test
    public void reachingTheEndLoadsTheNextServerPagesUntilTheLast() throws Exception {
        PageListFragment fragment = show(1, "knights");
        // Nine pages with no footer row means loading has stopped with no footer showing.
        settle(() -> ids(fragment).size() == 9 && fragment.loadStateAdapter.getItemCount() == 0);

        // Pages arrive highest id first, 109 down to 101.
        assertEquals(List.of(109L, 108L, 107L, 106L, 105L, 104L, 103L, 102L, 101L), ids(fragment));
        // The tiles laid out follow the list from its top.
        List<Long> tiles = tiles(fragment);
        assertFalse(tiles.isEmpty());
        // Only the tiles that fit on screen are laid out, so they must match the same-size head of
        // the list.
        assertEquals(ids(fragment).subList(0, tiles.size()), tiles);
        CombinedLoadStates states = (CombinedLoadStates) fragment.pageAdapter.differ.pageDiffer.loadStates.stateFlow.getValue();
        // The append state's end flag shows the mediator found no server page after these nine.
        assertTrue(states.append.endOfPaginationReached);
    }

    private static Page page(long id, long gameId) {
        Page page = new Page();
        page.id = id;
        page.gameId = gameId;
        return page;
    }

    private static void pullToRefresh(PageListFragment fragment) {
        View swipe = fragment.pageListBinding.swipeRefresh;
        long now = SystemClock.uptimeMillis();
        // A down at y 10, a move to y 300 and an up share one down time, forming a drag long
        // enough to start a refresh. The assertion checks that the spinner started.
        swipe.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 10, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 100, 300, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 100, 300, 0));
        assertTrue(fragment.pageListBinding.swipeRefresh.mRefreshing);
    }

    @Test
    public void pullToRefreshReplacesTheGamesPagesOnly() throws Exception {
        PageListFragment fragment = show(1, "knights");
        // Waits for at least four pages so the inserted rows join an already loaded list.
        settle(() -> ids(fragment).size() >= 4);
        // A stale page of this game and a page of another game.
        onDisk(() -> {
            ((StatementAdapter) db.pageDao().key).insert(List.of(page(999, 1), page(998, 2)));
            // Inserts page 999 for game 1 and page 998 for game 2.
            return null;
        });
        // The new row reaches the list from the database alone, before any refresh.
        settle(() -> ids(fragment).contains(999L));

        pullToRefresh(fragment);

        // The refresh drops 999, which the server does not list, and the spinner stops once it
        // ends.
        settle(() -> !ids(fragment).contains(999L) && !fragment.pageListBinding.swipeRefresh.mRefreshing);
        assertTrue(ids(fragment).containsAll(List.of(104L, 103L, 102L, 101L)));
        // Page 998 of game 2 is still stored, so the refresh replaced only game 1's rows.
        assertEquals(1L, (long) onDisk(() -> DatabaseUtils.longForQuery(db.getWritableDatabase(), "SELECT COUNT(*) FROM page WHERE id = 998", null)));
    }

    @Test
    public void aServerErrorShowsTheRetryFooterAndRetryRecovers() throws Exception {
        // With the server stopped before the fragment shows, the first load fails.
        server.stop(0);
        PageListFragment fragment = show(1, "knights");
        settle(() -> footer(fragment) != null && footer(fragment).binding.actionButton.getVisibility() == View.VISIBLE);
        assertTrue(ids(fragment).isEmpty());
        // A pull to refresh that fails as well stops its spinner.
        pullToRefresh(fragment);
        settle(() -> !fragment.pageListBinding.swipeRefresh.mRefreshing);

        // serve binds port 8086 again, and the footer's retry button then loads the pages.
        server = serve(ContentServer.defaultDataDir());
        footer(fragment).binding.actionButton.performClick();
        settle(() -> ids(fragment).size() >= 4 && fragment.loadStateAdapter.getItemCount() == 0);
        assertTrue(ids(fragment).containsAll(List.of(104L, 103L, 102L, 101L)));
    }

    @Test
    public void anEmptyGameShowsTheEmptyRow() throws Exception {
        server.stop(0);
        File data = folder.newFolder();
        // The data folder holds one game, id 4, whose page list is empty.
        Files.writeString(new File(data, "content.json").toPath(),
                "{\"page_size\": {\"pages\": 4}, \"games\": [{\"id\": 4, \"slug\": \"empty\", \"pages\": []}]}");
        server = serve(data);
        PageListFragment fragment = show(4, "empty");

        settle(() -> rows(fragment.pageListBinding.recyclerView).size() == 1
                && rows(fragment.pageListBinding.recyclerView).get(0) instanceof PlaceholderViewHolder);
        assertEquals(4, fragment.pageAdapter.loadStateType);
    }
}
