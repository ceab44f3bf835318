package app.paging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.lanletec.core.data.model.BaseInfo;
import com.lanletec.core.data.model.page.PageRemoteKey;
import com.lanletec.core.data.room.AppDatabase;
import com.sun.net.httpserver.HttpServer;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pagingcore.LoadType;
import pagingcore.MediatorError;
import pagingcore.MediatorSuccess;
import rx.core.SingleObserver;
import rx.disposables.Disposable;
import server.ContentServer;
import settings.SettingsStore;

/** A game's pages fetched into the database by the mediator of the page list, as PageViewModel builds it. */
@RunWith(RobolectricTestRunner.class)
public class PageRemoteMediatorTest {
    private HttpServer server;
    private AppDatabase db;
    private PageRemoteMediator mediator;

    @Before
    public void setUp() throws Exception {
        server = ContentServer.start(8086);
        db = AppDatabase.getInstance(RuntimeEnvironment.getApplication(), BaseInfo.getInstance2().getDatabaseName());
        mediator = new PageRemoteMediator(SettingsStore.get(), db, BaseInfo.getInstance2().getPackageName(), "knights", "knights", 1L);
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private Object load(LoadType type) throws Exception {
        CompletableFuture<Object> result = new CompletableFuture<>();
        mediator.loadSingle(type).subscribe(new SingleObserver() {
            public void onSubscribe(Disposable d) {
            }

            public void onSuccess(Object value) {
                result.complete(value);
            }

            public void onError(Throwable error) {
                result.completeExceptionally(error);
            }
        });
        return result.get(10, TimeUnit.SECONDS);
    }

    private long query(String sql) {
        try (Cursor cursor = db.getWritableDatabase().rawQuery(sql, null)) {
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getLong(0) : -1;
        }
    }

    private void assertLoaded(LoadType type, boolean end, long rows, long nextKey) throws Exception {
        assertEquals(end, ((MediatorSuccess) load(type)).endOfPaginationReached);
        assertEquals(rows, query("SELECT COUNT(*) FROM page WHERE game_id = 1"));
        assertEquals(nextKey, query("SELECT next_key FROM page_remote_key WHERE label = 'knights'"));
    }

    @Test
    public void pagesComePageByPageAndTheLastHasNoNext() throws Exception {
        assertLoaded(LoadType.REFRESH, false, 4, 2);
        assertLoaded(LoadType.APPEND, false, 8, 3);
        assertLoaded(LoadType.APPEND, true, 9, -1);
        // A refresh starts the game over from page 1.
        assertLoaded(LoadType.REFRESH, false, 4, 2);
    }

    @Test
    public void withTheServerDownAnEndedListStaysEndedAndARefreshFails() throws Exception {
        server.stop(0);
        CompletableFuture.runAsync(() -> db.remoteKeyDao().insert(new PageRemoteKey("knights", null))).get();

        assertTrue(((MediatorSuccess) load(LoadType.APPEND)).endOfPaginationReached);
        assertTrue(load(LoadType.REFRESH) instanceof MediatorError);
        assertTrue(((MediatorSuccess) load(LoadType.PREPEND)).endOfPaginationReached);
    }
}
