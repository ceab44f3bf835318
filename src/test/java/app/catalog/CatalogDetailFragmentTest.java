package app.catalog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lansalor.brawltwo.MainActivity;
import com.sun.net.httpserver.HttpServer;

import java.util.List;

import org.junit.After;
import org.junit.Before;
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

    @Before
    public void startServer() throws Exception {
        server = ContentServer.start(8086);
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /** The first picture of the grid once its image has arrived, else null. */
    private static ImageView loadedPicture(View view) {
        if (view instanceof ImageView && view.getClass() == ImageView.class && ((ImageView) view).getDrawable() instanceof BitmapDrawable) {
            return (ImageView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ImageView found = loadedPicture(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static void dump(View v, String in) { System.out.println(in + v.getClass().getName() + " " + v.getWidth() + "x" + v.getHeight() + (v instanceof ImageView ? " d=" + ((ImageView) v).getDrawable() : "")); if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), in + "  "); }

    @Test
    public void aCategorysPicturePageLoadsIntoTheGrid() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        CatalogDetailFragment fragment = new CatalogDetailFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("categoryId", 2);
        arguments.putString("title", "Castles");
        fragment.setArguments(arguments);
        activity.navigateToScreen(fragment);
        ImageView picture = null;
        for (int i = 0; i < 200 && picture == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            picture = fragment.binding2 == null ? null : loadedPicture(fragment.binding2.recyclerView);
        }

        dump(fragment.binding2.recyclerView, "");
        assertEquals(4, ((List) fragment.viewModel2.pictureList.getValue()).size());
        assertEquals(5, fragment.viewModel2.totalPages.get());
        // Picture 506 is the triangle page: black outline on white.
        Bitmap bitmap = ((BitmapDrawable) picture.getDrawable()).getBitmap();
        assertEquals(Color.WHITE, bitmap.getPixel(0, 0));
        assertEquals(Color.BLACK, bitmap.getPixel(32, 52));
    }
}
