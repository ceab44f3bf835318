package app.catalog2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.state.LoadState;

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
        if (server != null) {
            server.stop(0);
        }
    }

    private static void settle(CatalogViewModel model) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            if (model.pageState.getValue() != null && model.pageState.getValue() != LoadState.LOADING) {
                return;
            }
        }
    }

    private static String firstName(CatalogViewModel model) {
        return ((Category) ((List) model.items.getValue()).get(0)).getName();
    }

    @Test
    public void categoriesComePageByPageUntilNextIsNull() throws Exception {
        server = ContentServer.start(8086);
        CatalogViewModel model = new CatalogViewModel(null);
        settle(model);
        assertEquals(LoadState.SUCCESS, model.pageState.getValue());
        assertEquals(LoadState.SUCCESS, model.screenState.getValue());
        assertEquals(2, ((List) model.items.getValue()).size());
        assertTrue(model.hasMore);

        model.fetchPage(2, false);
        settle(model);
        assertEquals(1, ((List) model.items.getValue()).size());
        assertEquals("Vehicles", firstName(model));
        assertFalse(model.hasMore);
    }

    @Test
    public void aFailedPageShowsTheErrorAndReloadRepeatsIt() throws Exception {
        CatalogViewModel model = new CatalogViewModel(null);
        settle(model);
        assertEquals(LoadState.ERROR, model.pageState.getValue());
        assertEquals(LoadState.ERROR, model.screenState.getValue());

        server = ContentServer.start(8086);
        model.reload();
        settle(model);
        assertEquals(LoadState.SUCCESS, model.pageState.getValue());
        assertEquals("Animals", firstName(model));
        assertTrue(model.hasMore);
    }
}
