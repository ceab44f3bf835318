package com.lanletec.core.data.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.core.PageRepository;
import app.core.PageWithOptionsQuery;
import app.core2.PreferenceStore;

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
import org.robolectric.shadows.ShadowLooper;

import u1.f0_2;

/**
 * The local database through the first commit's DAO code. Room refuses the main thread, so every
 * DAO call runs on a worker, as the app's disk executor runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {
    private final ExecutorService disk = Executors.newSingleThreadExecutor();
    private AppDatabase db;

    @Before
    public void openDatabase() throws Exception {
        db = AppDatabase.getInstance(RuntimeEnvironment.getApplication(), BaseInfo.getInstance2().getDatabaseName());
        onDisk(() -> {
            db.getWritableDatabase().execSQL("DELETE FROM page");
            db.getWritableDatabase().execSQL("DELETE FROM page_options");
            return null;
        });
    }

    @After
    public void stopDisk() {
        disk.shutdownNow();
    }

    private <T> T onDisk(Callable<T> work) throws Exception {
        return disk.submit(work).get();
    }

    private static Page page(long id, long gameId, int price) {
        Page page = new Page();
        page.id = id;
        page.gameId = gameId;
        page.image = "http://localhost/p" + id + ".png";
        page.imageFilename = "p" + id + ".png";
        page.numberOfDiamond = price;
        return page;
    }

    private static PageOptions bought(Page page, boolean modified) {
        PageOptions options = new PageOptions(page.id, true, modified);
        options.gameId = page.gameId;
        options.createdAt = 1000L;
        options.modifiedAt = 2000L;
        options.imageFilename = page.imageFilename;
        options.setImage(page.image);
        return options;
    }

    /** The game page list as PageSourceFactory builds it, mapped by PageWithOptionsQuery. */
    private List<PageWithOptions> pagesOfGame(long gameId) throws Exception {
        return onDisk(() -> {
            PageRepository dao = db.pageDao();
            f0_2 query = f0_2.acquire(1, "SELECT * FROM page WHERE game_id=? ORDER BY id DESC");
            query.bindLong(1, gameId);
            PageWithOptionsQuery source = new PageWithOptionsQuery(dao, query, db, new String[]{"page_options", "page"}, 0);
            Cursor cursor = db.query(query);
            try {
                return (List<PageWithOptions>) source.mapRows(cursor);
            } finally {
                cursor.close();
            }
        });
    }

    private void storePages(Page... pages) throws Exception {
        onDisk(() -> {
            ((storage.StatementAdapter) db.pageDao().key).insert(List.of(pages));
            return null;
        });
    }

    @Test
    public void aBoughtPageIsStoredAndReadBackWithItsPage() throws Exception {
        Page page = page(11, 3, 300);
        storePages(page);
        onDisk(() -> {
            db.pageOptionsDao().savePageOptions(bought(page, false));
            return null;
        });

        List<PageWithOptions> pages = pagesOfGame(3);
        assertEquals(1, pages.size());
        assertEquals(page, pages.get(0).page);
        assertEquals(bought(page, false), pages.get(0).pageOptions);
    }

    @Test
    public void theGamePageListIsNewestFirstWithOptionsWhereStored() throws Exception {
        Page first = page(1, 7, 0);
        Page second = page(2, 7, 100);
        Page third = page(3, 7, 200);
        storePages(first, third, second, page(4, 8, 0));
        onDisk(() -> {
            db.pageOptionsDao().savePageOptions(bought(second, true));
            return null;
        });

        List<PageWithOptions> pages = pagesOfGame(7);
        List<Long> ids = new ArrayList<>();
        for (PageWithOptions item : pages) {
            ids.add(item.page.id);
        }
        assertEquals(List.of(3L, 2L, 1L), ids);
        assertNull(pages.get(0).pageOptions);
        assertTrue(pages.get(1).pageOptions.isModified);
        assertNull(pages.get(2).pageOptions);
    }

    @Test
    public void theModifiedPageCountFollowsSavedPages() throws Exception {
        // The same query and table as MainActivity's counter of painted pages.
        Callable count = () -> {
            f0_2 query = u8.e_2.m(0, "SELECT COUNT(page_id) FROM page_options WHERE is_modified");
            Cursor cursor = PreferenceStore.query(db, query);
            try {
                return cursor.moveToFirst() ? cursor.getInt(0) : 0;
            } finally {
                cursor.close();
                query.release();
            }
        };
        LiveData counter = db.e.b(new String[]{"page_options"}, count);
        List<Object> seen = new ArrayList<>();
        counter.observeForever(seen::add);
        awaitValue(counter, 0);

        Page page = page(21, 5, 0);
        onDisk(() -> {
            db.pageOptionsDao().savePageOptions(bought(page, false));
            return null;
        });
        awaitValue(counter, 0);
        onDisk(() -> {
            db.pageOptionsDao().savePageOptions(bought(page, true));
            return null;
        });
        awaitValue(counter, 1);
        assertEquals(0, seen.get(0));
    }

    private static void awaitValue(LiveData liveData, Object expected) throws InterruptedException {
        for (int i = 0; i < 100 && !expected.equals(liveData.getValue()); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(expected, liveData.getValue());
    }
}
