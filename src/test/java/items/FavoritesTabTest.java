package items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.bindings.CategoryItemBinding;
import app.bindings.MovieItemBinding2;
import app.bindings.MovieItemBinding3;
import app.catalog2.CatalogFragment;
import app.detail.ImageDetailFragment;

import com.lansalor.brawltwo.MainActivity;
import com.lansalor.brawltwo.R;
import com.sun.net.httpserver.HttpServer;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ContentServer;

/** The favourites tab from the start, tapped with a finger: empty, explore, a favourite, its picture. */
@RunWith(RobolectricTestRunner.class)
public class FavoritesTabTest {

    /** Runs the main looper until done holds or about five seconds have passed. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** A tap at the middle of view, given to the window as the touch screen would. */
    private static void tap(MainActivity activity, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = activity.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Fragment shown(MainActivity activity) {
        return activity.tabNavigator.h;
    }

    @Test
    public void anEmptyTabExploresAndAHeartedPictureShowsAndOpens() throws Exception {
        HttpServer server = ContentServer.start(ContentServer.DEFAULT_PORT);
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            tap(activity, activity.binding4.bottomNav.findViewById(R.id.nav_favorite));
            waitFor(() -> activity.findViewById(R.id.btn_explore_now) != null);
            tap(activity, activity.findViewById(R.id.btn_explore_now));
            assertTrue(shown(activity) instanceof CatalogFragment);
            assertTrue(activity.binding4.bottomNav.getMenu().findItem(R.id.nav_categories).isChecked());

            // The heart of the first picture in the first category row.
            RecyclerView rows = ((CatalogFragment) shown(activity)).binding.recyclerView;
            waitFor(() -> rows.getChildCount() > 0);
            RecyclerView inline = ((CategoryItemBinding) rows.getChildAt(0).getTag(R.id.dataBinding)).itemList;
            MovieItemBinding3 card = (MovieItemBinding3) inline.getChildAt(0).getTag(R.id.dataBinding);
            tap(activity, card.button);
            assertEquals(R.drawable.ic_round_favorite_24, shadowOf(card.button.getDrawable()).getCreatedFromResId());
            assertTrue(shown(activity) instanceof CatalogFragment);

            tap(activity, activity.binding4.bottomNav.findViewById(R.id.nav_favorite));
            FavoriteFragment favourites = (FavoriteFragment) shown(activity);
            waitFor(() -> favourites.binding.recyclerView.getChildCount() == 1
                    && favourites.binding.recyclerView.getChildAt(0).getTag(R.id.dataBinding) instanceof MovieItemBinding2);
            MovieItemBinding2 favourite = (MovieItemBinding2) favourites.binding.recyclerView.getChildAt(0).getTag(R.id.dataBinding);
            assertEquals(card.viewModel.picture.id, favourite.mViewModel.picture.id);

            tap(activity, favourite.posterImage);
            assertTrue(shown(activity) instanceof ImageDetailFragment);
        } finally {
            server.stop(0);
        }
    }
}
