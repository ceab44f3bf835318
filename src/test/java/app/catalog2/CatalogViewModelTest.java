/*
 * Pages through CatalogViewModel's categories. With no server listening, the first fetch fails.
 * Once the server starts, reload returns the two categories of page 1, and fetching page 2 returns
 * Vehicles first and ends paging. settle waits until pageState holds a value other than LOADING,
 * then returns the current items.
 */
package app.catalog2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.state.LoadState;

import com.lansalor.brawltwo.Host;
import com.lanletec.core.data.model.Category;
import com.sun.net.httpserver.HttpServer;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ContentServer;

/** The category list of the Categories tab, paged from the content server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CatalogViewModelTest {
    private HttpServer server;

    @After
    public void stopServer() {
        server.stop(0);
    }

    private static List settle(CatalogViewModel model) throws InterruptedException {
        Host.waitFor(() -> model.pageState.getValue() != null && model.pageState.getValue() != LoadState.LOADING);
        return (List) model.items.getValue();
    }

    @Test
    public void aFailedPageShowsTheErrorThenReloadAndPagingRunToTheLastPage() throws Exception {
        // A load starts as soon as the model is built, since settle finds a finished state without
        // any call to the model.
        CatalogViewModel model = new CatalogViewModel(null);
        settle(model);
        assertEquals(LoadState.ERROR, model.pageState.getValue());
        assertEquals(LoadState.ERROR, model.screenState.getValue());

        server = ContentServer.start(8086);
        model.reload();
        // After the failed load, reload alone brings back the first page: two categories, with
        // screenState moving from ERROR to SUCCESS.
        assertEquals(2, settle(model).size());
        assertEquals(LoadState.SUCCESS, model.screenState.getValue());
        // hasMore is true after page 1 and false after page 2, so the list runs to two pages.
        assertTrue(model.hasMore);

        model.fetchPage(2, false);
        assertEquals("Vehicles", ((Category) settle(model).get(0)).getName());
        assertFalse(model.hasMore);
    }
}
