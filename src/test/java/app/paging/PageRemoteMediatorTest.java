/*
 * Calls PageRemoteMediator.loadSingle directly for game 3 under the label "dragons". A REFRESH
 * with the content server running must store the game's four pages and one remote key with no next
 * key, and report the end of the list. An APPEND made after the server has stopped must still
 * report the end, which it can only learn from the stored key.
 */
package app.paging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.DatabaseUtils;

import com.lanletec.core.data.model.BaseInfo;
import com.lanletec.core.data.room.AppDatabase;
import com.sun.net.httpserver.HttpServer;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pagingcore.LoadType;
import pagingcore.MediatorSuccess;
import rx.core.SingleObserver;
import rx.disposables.Disposable;
import server.ContentServer;
import settings.SettingsStore;

/** The page list's mediator, as PageViewModel builds it, for a game whose pages fit one server page. */
@RunWith(RobolectricTestRunner.class)
public class PageRemoteMediatorTest {

    /**
     * Bridges the Single to a future: success completes it and error completes it exceptionally.
     * get waits up to 10 s and throws on an error or a timeout.
     */
    private static MediatorSuccess load(PageRemoteMediator mediator, LoadType type) throws Exception {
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
        // A request that fails gives a MediatorError here, and the cast fails the test.
        return (MediatorSuccess) result.get(10, TimeUnit.SECONDS);
    }

    @Test
    public void aFirstPageWithoutNextEndsTheListAndAppendAsksNoMore() throws Exception {
        AppDatabase db = AppDatabase.getInstance(RuntimeEnvironment.getApplication(), BaseInfo.getInstance2().getDatabaseName());
        // Builds the mediator as the view model would: settings, database, package name, the
        // "dragons" slug and label, and game id 3.
        PageRemoteMediator mediator = new PageRemoteMediator(SettingsStore.get(), db, BaseInfo.getInstance2().getPackageName(), "dragons", "dragons", 3L);
        HttpServer server = ContentServer.start(8086);
        try {
            assertTrue(load(mediator, LoadType.REFRESH).endOfPaginationReached);
        } finally {
            server.stop(0);
        }
        // The four stored pages of game 3 stay in the database after the server stops.
        assertEquals(4, DatabaseUtils.longForQuery(db.getWritableDatabase(), "SELECT COUNT(*) FROM page WHERE game_id = 3", null));
        assertEquals(1, DatabaseUtils.longForQuery(db.getWritableDatabase(),
                "SELECT COUNT(*) FROM page_remote_key WHERE label = 'dragons' AND next_key IS NULL", null));

        // The stored key says there is no next page, so nothing is fetched: the server is down.
        assertTrue(load(mediator, LoadType.APPEND).endOfPaginationReached);
    }
}
