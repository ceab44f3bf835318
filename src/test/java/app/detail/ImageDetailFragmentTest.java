/*
 * Drives the full-screen picture pager through MainActivity under Robolectric. The first test
 * opens three pictures at index 1 and checks the adapter count, the title and the view count. It
 * then clicks the favourite button twice and counts stored rows once the disk executor has
 * drained. The second test serves one picture from a local content server on port 8086, saves it
 * and waits for the toast, then reads the chooser intents that set-as and share start.
 */
package app.detail;

import static com.lansalor.brawltwo.Host.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;

import app.core2.AppExecutors;

import com.lansalor.brawltwo.MainActivity;
import com.lanletec.core.data.model.BaseInfo;
import com.lanletec.core.data.model.Picture;
import com.lanletec.core.data.room.AppDatabase;
import com.sun.net.httpserver.HttpServer;

import java.util.ArrayList;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.ContentServer;

/** The full-screen picture pager, opened from a picture grid as MainActivity opens screens. */
@RunWith(RobolectricTestRunner.class)
public class ImageDetailFragmentTest {

    @Test
    public void opensAtTheGivenPictureAndItsFavouriteButtonStoresAndRemovesIt() throws Exception {
        // setup() takes the activity through create, start and resume, so navigateToScreen has a
        // live host.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ArrayList<Picture> pictures = new ArrayList<>();
        // Builds ids 100 to 102 with view counts 10 to 12 and download counts 0 to 2, and imageSm
        // reuses the full image URL.
        for (int i = 0; i < 3; i++) {
            Picture picture = new Picture();
            picture.id = 100 + i;
            picture.image = "http://localhost:1/p" + i + ".png";
            picture.imageSm = picture.image;
            picture.setViewCount(10 + i);
            picture.setDownloadCount(i);
            pictures.add(picture);
        }
        // Starting at index 1 of 3 selects id 101 with view count 11, and the title shows the
        // index plus one over the total, "2 of 3".
        ImageDetailFragment detail = ImageDetailFragment.newInstance(pictures, 1, 3);
        activity.navigateToScreen(detail);
        // Idling the main looper runs the pending transaction and first layout before the binding
        // is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, detail.detailBinding.recyclerView.getAdapter().getItemCount());
        assertEquals("2 of 3", String.valueOf(activity.getActionBar().getTitle()));
        assertEquals("11", String.valueOf(detail.detailBinding.viewCountText.getText()));

        // The first click stores picture 101 and the second removes it. Each count first waits for
        // the disk executor's queued work.
        detail.detailBinding.favoriteButton.performClick();
        assertEquals(1, favouriteRows(activity, 101));
        detail.detailBinding.favoriteButton.performClick();
        assertEquals(0, favouriteRows(activity, 101));
    }

    @Test
    public void saveSetAsAndShareHandTheLoadedPictureOn() throws Exception {
        HttpServer server = ContentServer.start(8086);
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            Picture picture = new Picture();
            picture.id = 7;
            picture.image = "http://localhost:8086/images/page-circle.png";
            picture.imageSm = picture.image;
            picture.setViewCount(3);
            // With a download count of 41, a save that completes shows 42.
            picture.setDownloadCount(41);
            ArrayList<Picture> pictures = new ArrayList<>();
            pictures.add(picture);
            ImageDetailFragment detail = ImageDetailFragment.newInstance(pictures, 0, 1);
            activity.navigateToScreen(detail);
            shadowOf(Looper.getMainLooper()).idle();

            detail.detailBinding.saveButton.performClick();
            // The toast only appears after the save's work ends, so the test polls for it instead
            // of asserting at once.
            waitFor(() -> ShadowToast.getLatestToast() != null);
            assertEquals("Done", ShadowToast.getTextOfLatestToast());
            assertEquals("42", String.valueOf(detail.detailBinding.downloadCountText.getText()));

            // The start's notification permission request is not the screen's.
            shadowOf(activity.getApplication()).clearNextStartedActivities();
            // Each button starts a chooser, and the action being checked is on the intent wrapped
            // in EXTRA_INTENT.
            detail.detailBinding.setAsButton.performClick();
            Intent setAs = nextStarted(activity);
            assertEquals(Intent.ACTION_ATTACH_DATA, setAs.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getAction());
            detail.detailBinding.shareButton.performClick();
            Intent share = nextStarted(activity);
            assertEquals(Intent.ACTION_SEND, share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getAction());
        } finally {
            // stop(0) frees port 8086 at once, even when an assertion failed, so a later test can
            // bind it.
            server.stop(0);
        }
    }

    /** Waits for the next activity that the screen starts, a chooser here. */
    private static Intent nextStarted(MainActivity activity) throws InterruptedException {
        // Checks once, then up to 100 more times 50 ms apart (about 5 s), idling the main looper
        // each pass so posted work can start the activity. It returns null if nothing started.
        Intent started = shadowOf(activity.getApplication()).getNextStartedActivity();
        for (int i = 0; i < 100 && started == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(activity.getApplication()).getNextStartedActivity();
        }
        return started;
    }

    /** Waits for the disk executor's queued writes, then counts the picture's favourite rows. */
    private static int favouriteRows(MainActivity activity, int id) throws Exception {
        // A no-op task queued on the disk executor and awaited for up to 5 s lets the favourite
        // writes queued before it finish first, provided the executor runs tasks in order.
        FutureTask<Void> disk = new FutureTask<>(() -> null);
        AppExecutors.getInstance().diskExecutor.execute(disk);
        disk.get(5, TimeUnit.SECONDS);
        AppDatabase db = AppDatabase.getInstance(activity, BaseInfo.getInstance2().getDatabaseName());
        // Counts rows in the pictures table with this id: 1 after storing, 0 after removing.
        try (Cursor rows = db.getWritableDatabase().rawQuery("SELECT id FROM pictures WHERE id = ?", new String[] {String.valueOf(id)})) {
            return rows.getCount();
        }
    }
}
