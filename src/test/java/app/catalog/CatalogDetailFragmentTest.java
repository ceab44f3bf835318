/*
 * Drives CatalogDetailFragment for category 2, titled Castles, inside MainActivity. The first load
 * runs while no server is listening, so it ends in ERROR and the grid holds a single row. After
 * ContentServer starts, adapter.refresh loads five pictures, and the first one drawn is checked
 * pixel by pixel. Detaching and attaching the fragment then builds a new view, and the adapter
 * must still hold five items rather than ten.
 */
package app.catalog;

import static com.lansalor.brawltwo.Host.waitFor;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.state.LoadState;

import com.lansalor.brawltwo.MainActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import server.ContentServer;

/** A category's picture grid, opened the way a category row opens it, filled from the content server stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CatalogDetailFragmentTest {
    private HttpServer server;

    /**
     * Guarded because the server starts only part way through the test, so a failure before that
     * point leaves the field null.
     */
    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    private static CatalogDetailFragment openCastles() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        CatalogDetailFragment fragment = new CatalogDetailFragment();
        Bundle arguments = new Bundle();
        // The category id and title as a category row supplies them when it opens the grid.
        arguments.putInt("categoryId", 2);
        arguments.putString("title", "Castles");
        fragment.setArguments(arguments);
        activity.navigateToScreen(fragment);
        return fragment;
    }

    /** The first picture of the grid once its image has arrived, else null. */
    private static ImageView loadedPicture(View view) {
        // The exact class match skips ImageView subclasses. A BitmapDrawable is what counts as a
        // loaded image.
        if (view.getClass() == ImageView.class && ((ImageView) view).getDrawable() instanceof BitmapDrawable) {
            return (ImageView) view;
        }
        // Depth-first over the children, so the first loaded picture in layout order is the one
        // returned.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ImageView found = loadedPicture(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static ImageView awaitPicture(CatalogDetailFragment fragment) throws InterruptedException {
        waitFor(() -> fragment.gridBinding != null && loadedPicture(fragment.gridBinding.recyclerView) != null);
        // gridBinding is checked again after the wait because it may be null again by then.
        return fragment.gridBinding == null ? null : loadedPicture(fragment.gridBinding.recyclerView);
    }

    @Test
    public void aFailedPageShowsTheRetryRowAndRetryLoadsTheCategorysPictures() throws Exception {
        CatalogDetailFragment fragment = openCastles();
        // With no server listening the first page fails, so both the screen's loadState and the
        // page's pageState end in ERROR.
        waitFor(() -> fragment.catalogViewModel.loadState.getValue() == LoadState.ERROR);
        assertEquals(LoadState.ERROR, fragment.catalogViewModel.pageState.getValue());
        assertEquals(View.VISIBLE, fragment.gridBinding.recyclerView.getVisibility());
        // That single item is the retry row named in the test; no picture rows exist yet.
        assertEquals(1, fragment.adapter.getItemCount());

        server = ContentServer.start(8086);
        // refresh retries the failed page, now against the running server.
        fragment.adapter.refresh();
        ImageView picture = awaitPicture(fragment);
        assertEquals(LoadState.SUCCESS, fragment.catalogViewModel.pageState.getValue());
        assertEquals(5, fragment.adapter.items.size());
        // The category's total count, which the first server page shows whole.
        assertEquals(5, fragment.catalogViewModel.totalPages.get());
        // Picture 506 is the triangle page: a black outline on white.
        Bitmap bitmap = ((BitmapDrawable) picture.getDrawable()).getBitmap();
        // A white corner and a black pixel inside the outline show that the page's own image was
        // decoded and drawn.
        assertEquals(Color.WHITE, bitmap.getPixel(0, 0));
        assertEquals(Color.BLACK, bitmap.getPixel(32, 52));

        // A new view for the same fragment shows the same pictures, once each.
        fragment.getFragmentManager().beginTransaction().detach(fragment).commitNow();
        fragment.getFragmentManager().beginTransaction().attach(fragment).commitNow();
        awaitPicture(fragment);
        assertEquals(5, fragment.adapter.items.size());
    }
}
