/*
 * Checks that WorkImageCache.requestImage loads the bitmap saved for a page's file name when one
 * exists, and otherwise fetches the page's image URL from ContentServer. shown builds a page for
 * game 1 named p<id>.png, starts the request into a fresh ImageView and waits until a drawable is
 * set. Page 101 has a red 8 by 8 work saved first, so it shows that bitmap. Page 102 has none and
 * shows the server's image, 64 pixels wide and white in its corner.
 */
package app.core2;

import static com.lansalor.brawltwo.Host.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.lanletec.core.data.model.page.Page;
import com.lanletec.core.data.model.page.PageWithOptions;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import server.ContentServer;

/** A page tile's image as the page list requests it: the saved work when there is one, else the server's page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WorkImageCacheTest {
    private HttpServer server;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        server = ContentServer.start(8086);
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private Bitmap shown(long pageId) throws Exception {
        Page page = new Page();
        page.id = pageId;
        page.gameId = 1L;
        page.image = "http://localhost:8086/images/page-circle.png";
        // Game 1 and this name form the same pair that saveBitmap is given below, which is how
        // page 101 finds its work.
        page.imageFilename = "p" + pageId + ".png";
        PageWithOptions item = new PageWithOptions();
        item.page = page;
        ImageView view = new ImageView(context);
        // The boolean is the same for both pages, so the choice between saved work and URL comes
        // only from the stored file.
        WorkImageCache.requestImage(context, item, true).into(view);
        waitFor(() -> view.getDrawable() != null);
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    @Test
    public void aSavedWorkIsShownInsteadOfThePageUrl() throws Exception {
        Bitmap work = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        work.eraseColor(Color.RED);
        // Saved before the request, so the lookup for p101.png finds it. Page 102 has no file and
        // falls back to the URL.
        WorkImageCache.saveBitmap(context, work, 1L, "p101.png");

        Bitmap saved = shown(101);
        assertEquals(8, saved.getWidth());
        // Width 8 and a red centre show the saved work was used; the server's page would be 64
        // wide.
        assertEquals(Color.RED, saved.getPixel(4, 4));

        Bitmap remote = shown(102);
        assertEquals(64, remote.getWidth());
        assertEquals(Color.WHITE, remote.getPixel(0, 0));
    }
}
