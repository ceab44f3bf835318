package app.detail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;

import app.core2.AppExecutors;

import com.lansalor.brawltwo.MainActivity;
import com.lanletec.core.data.model.BaseInfo;
import com.lanletec.core.data.model.Picture;
import com.lanletec.core.data.room.AppDatabase;

import java.util.ArrayList;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The full-screen picture pager, opened from a picture grid as MainActivity opens screens. */
@RunWith(RobolectricTestRunner.class)
public class ImageDetailFragmentTest {

    @Test
    public void opensAtTheGivenPictureAndItsFavouriteButtonStoresAndRemovesIt() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ArrayList<Picture> pictures = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            Picture picture = new Picture();
            picture.id = 100 + i;
            picture.image = "http://localhost:1/p" + i + ".png";
            picture.imageSm = picture.image;
            picture.setViewCount(10 + i);
            picture.setDownloadCount(i);
            pictures.add(picture);
        }
        ImageDetailFragment detail = ImageDetailFragment.newInstance(pictures, 1, 3);
        activity.navigateToScreen(detail);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, detail.binding3.recyclerView.getAdapter().getItemCount());
        assertEquals("2 of 3", String.valueOf(activity.getActionBar().getTitle()));
        assertEquals("11", String.valueOf(detail.binding3.viewCountText.getText()));

        detail.binding3.favoriteButton.performClick();
        assertEquals(1, favouriteRows(activity, 101));
        detail.binding3.favoriteButton.performClick();
        assertEquals(0, favouriteRows(activity, 101));
    }

    /** Waits for the disk executor's queued writes, then counts the picture's favourite rows. */
    private static int favouriteRows(MainActivity activity, int id) throws Exception {
        FutureTask<Void> disk = new FutureTask<>(() -> null);
        AppExecutors.getInstance().diskExecutor.execute(disk);
        disk.get(5, TimeUnit.SECONDS);
        AppDatabase db = AppDatabase.getInstance(activity, BaseInfo.getInstance2().getDatabaseName());
        try (Cursor rows = db.getWritableDatabase().rawQuery("SELECT id FROM pictures WHERE id = " + id, null)) {
            return rows.getCount();
        }
    }
}
