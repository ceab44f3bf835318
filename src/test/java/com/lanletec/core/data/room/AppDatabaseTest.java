/*
 * Exercises the Room database through its DAOs and the paging query behind a game's page grid.
 * Before each test, the page and page_options tables are emptied on a single worker thread. onDisk
 * submits work to that thread and blocks for the result, so failures surface in the test. Pages
 * are inserted through the page DAO's statement adapter and options are saved through
 * pageOptionsDao. The list is then read back through a PageWithOptionsQuery built by
 * PageSourceFactory, which checks order, game filtering and the join with options.
 */
package com.lanletec.core.data.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.core.PageWithOptionsQuery;
import app.pagelist.PageViewModel;

import com.lanletec.core.data.model.BaseInfo;
import com.lanletec.core.data.model.page.Page;
import com.lanletec.core.data.model.page.PageOptions;
import com.lanletec.core.data.model.page.PageWithOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pages.list.PageSourceFactory;

/**
 * The local database through the first commit's DAO and query code. Room refuses the main thread,
 * so every DAO call runs on a worker, as the app's disk executor runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {
    /**
     * A single thread runs each test's database work in submission order.
     */
    private final ExecutorService disk = Executors.newSingleThreadExecutor();
    private AppDatabase db;

    @Before
    public void openDatabase() throws Exception {
        // The database instance outlives a test, so rows are deleted here instead of relying on a
        // fresh database.
        db = AppDatabase.getInstance(RuntimeEnvironment.getApplication(), BaseInfo.getInstance2().getDatabaseName());
        onDisk(() -> {
            db.getWritableDatabase().execSQL("DELETE FROM page");
            db.getWritableDatabase().execSQL("DELETE FROM page_options");
            return null;
        });
    }

    @After
    public void stopDisk() {
        // shutdownNow stops the worker so no thread lingers after the test.
        disk.shutdownNow();
    }

    private <T> T onDisk(Callable<T> work) throws Exception {
        // get blocks until the work finishes and rethrows any failure wrapped in
        // ExecutionException.
        return disk.submit(work).get();
    }

    private static Page page(long id, long gameId) {
        Page page = new Page();
        page.id = id;
        page.gameId = gameId;
        page.image = "http://localhost/p" + id + ".png";
        page.imageFilename = "p" + id + ".png";
        return page;
    }

    private static PageOptions painted(Page page) {
        // The options row gets the page's game and file name, so the list query has a complete row
        // to join.
        PageOptions options = new PageOptions(page.id, true, true);
        options.gameId = page.gameId;
        options.createdAt = 1000L;
        options.modifiedAt = 2000L;
        options.imageFilename = page.imageFilename;
        options.setImage(page.image);
        return options;
    }

    /** The game page list as the game page grid's PageSourceFactory builds it, first rows. */
    private List<PageWithOptions> pagesOfGame(long gameId) throws Exception {
        PageViewModel viewModel = new PageViewModel(RuntimeEnvironment.getApplication(), gameId, "game" + gameId);
        // invoke builds the data source; the cast exposes load so the test can call it directly.
        PageWithOptionsQuery source = (PageWithOptionsQuery) new PageSourceFactory(viewModel, 1).invoke();
        // Ten rows is more than any game stores in this test, so every page of the game comes
        // back.
        return onDisk(() -> (List<PageWithOptions>) source.load(0, 10).items);
    }

    private void storePages(Page... pages) throws Exception {
        onDisk(() -> {
            ((storage.StatementAdapter) db.pageDao().key).insert(List.of(pages));
            return null;
        });
    }

    @Test
    public void theGamePageListIsNewestFirstWithOptionsWhereStored() throws Exception {
        Page second = page(2, 7);
        // Pages go in out of id order, with one page from game 8, so the assertions test sorting
        // and filtering rather than insertion order.
        storePages(page(1, 7), page(3, 7), second, page(4, 8));
        onDisk(() -> {
            db.pageOptionsDao().savePageOptions(painted(second));
            return null;
        });

        List<PageWithOptions> pages = pagesOfGame(7);
        List<Long> ids = new ArrayList<>();
        for (PageWithOptions item : pages) {
            ids.add(item.page.id);
        }
        // Only game 7's pages come back, in descending id order: 3, 2, 1. Page 4 belongs to game 8
        // and is excluded.
        assertEquals(List.of(3L, 2L, 1L), ids);
        // Only page 2 has options, so index 1 carries them, while the pages without options still
        // appear, with null options.
        assertNull(pages.get(0).pageOptions);
        assertTrue(pages.get(1).pageOptions.isModified);
        assertNull(pages.get(2).pageOptions);
    }
}
