/*
 * Opens CatalogDetailFragment for category 1 in MainActivity and toggles a picture's favourite on,
 * then off. After each toggle it reads the favourites back with PictureLoader run on the disk
 * executor. The first read must list picture 900 with its small image URL and a timestamp. The
 * second, after setInFav(true) makes the toggle a removal, must not list it.
 */
package app.picture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import app.catalog.CatalogDetailFragment;
import app.core2.AppExecutors;

import com.lansalor.brawltwo.MainActivity;
import com.lanletec.core.data.model.Picture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Favourites of a picture grid: toggled through the fragment, read back by its loader. */
@RunWith(RobolectricTestRunner.class)
public class PictureLoaderTest {

    @Test
    public void aToggledFavouriteIsListedThenRemoved() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        CatalogDetailFragment grid = new CatalogDetailFragment();
        Bundle args = new Bundle();
        args.putInt("categoryId", 1);
        grid.setArguments(args);
        activity.navigateToScreen(grid);
        shadowOf(Looper.getMainLooper()).idle();
        Picture picture = new Picture();
        picture.id = 900;
        picture.image = "http://localhost:1/900.png";
        picture.imageSm = "http://localhost:1/900s.png";

        // Toggles the picture into the favourites.
        grid.toggleFavorite(picture);
        List<Picture> listed = load(grid);
        assertTrue(listed.stream().anyMatch(p -> p.id == 900 && p.imageSm.equals(picture.imageSm) && p.timestamp != null));

        // Marks the picture as already a favourite, so the next toggle removes it.
        picture.setInFav(true);
        grid.toggleFavorite(picture);
        assertEquals(0, load(grid).stream().filter(p -> p.id == 900).count());
    }

    /** Runs the fragment's favourites loader after the queued writes, on the disk executor as onCreate does. */
    private static ArrayList<Picture> load(BasePictureFragment<?, ?> fragment) throws Exception {
        // Wraps the loader as a task with a null result and queues it behind the toggle writes on
        // the same executor. It waits up to 5 s, then returns the pictures list the loader filled
        // on the fragment.
        FutureTask<Void> loaded = new FutureTask<>(new PictureLoader(fragment, 0), null);
        AppExecutors.getInstance().diskExecutor.execute(loaded);
        loaded.get(5, TimeUnit.SECONDS);
        return fragment.pictures;
    }
}
