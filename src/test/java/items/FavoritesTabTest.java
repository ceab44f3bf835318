/*
 * Drives the favourites tab the way a user would, through taps on MainActivity's window. The empty
 * tab's explore button switches to the catalogue. Hearting the first picture of the first category
 * row fills its heart. The favourites list then shows that one picture, and tapping it opens the
 * detail pager without a lock. The current screen is read from the tab navigator after each tap,
 * and list contents are waited on because they load in the background.
 */
package items;

import static com.lansalor.brawltwo.Host.tap;
import static com.lansalor.brawltwo.Host.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.bindings.CategoryItemBinding;
import app.bindings.ItemCatalogInlineBinding;
import app.bindings.ItemImageDetailBinding;
import app.bindings.PictureItemBinding;
import app.catalog2.CatalogFragment;
import app.detail.ImageDetailFragment;

import com.lansalor.brawltwo.MainActivity;
import com.lansalor.brawltwo.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ContentServer;

/** The favourites tab from the start, tapped with a finger: empty, explore, a favourite, its picture. */
@RunWith(RobolectricTestRunner.class)
public class FavoritesTabTest {

    /** A tap at the middle of view, given to the window as the touch screen would. */
    private static Fragment shown(MainActivity activity) {
        // Returns the fragment the tab navigator shows now. The test checks navigation through it
        // after each tap that may switch screens.
        return activity.tabNavigator.mCurrentFrag;
    }

    @Test
    public void anEmptyTabExploresAndAHeartedPictureShowsAndOpens() throws Exception {
        HttpServer server = ContentServer.start(ContentServer.DEFAULT_PORT);
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            tap(activity, activity.mainBinding.bottomNav.findViewById(R.id.nav_favorite));
            // The explore button only exists once the tab has found no favourites, so the test
            // waits for it.
            waitFor(() -> activity.findViewById(R.id.btn_explore_now) != null);
            tap(activity, activity.findViewById(R.id.btn_explore_now));
            assertTrue(shown(activity) instanceof CatalogFragment);
            // Exploring must also move the bottom navigation's checked item to categories, not
            // only swap the fragment.
            assertTrue(activity.mainBinding.bottomNav.getMenu().findItem(R.id.nav_categories).isChecked());

            // The heart of the first picture in the first category row.
            RecyclerView rows = ((CatalogFragment) shown(activity)).binding.recyclerView;
            waitFor(() -> rows.getChildCount() > 0);
            // The category rows and the pictures inside each row are nested recycler views. Each
            // row's binding is found through the R.id.dataBinding tag that data binding sets on
            // its root view.
            RecyclerView inline = ((CategoryItemBinding) rows.getChildAt(0).getTag(R.id.dataBinding)).itemList;
            ItemCatalogInlineBinding card = (ItemCatalogInlineBinding) inline.getChildAt(0).getTag(R.id.dataBinding);
            tap(activity, card.favoriteButton);
            // getCreatedFromResId names the resource the drawable was built from, which shows
            // whether the filled heart replaced the outline.
            assertEquals(R.drawable.ic_round_favorite_24, shadowOf(card.favoriteButton.getDrawable()).getCreatedFromResId());
            // Tapping the heart must not open the picture.
            assertTrue(shown(activity) instanceof CatalogFragment);

            tap(activity, activity.mainBinding.bottomNav.findViewById(R.id.nav_favorite));
            FavoriteFragment favourites = (FavoriteFragment) shown(activity);
            // The condition also checks the binding type, so the wait ends only when the single
            // row is a picture card and not a row of another kind.
            waitFor(() -> favourites.binding.recyclerView.getChildCount() == 1
                    && favourites.binding.recyclerView.getChildAt(0).getTag(R.id.dataBinding) instanceof PictureItemBinding);
            PictureItemBinding favourite = (PictureItemBinding) favourites.binding.recyclerView.getChildAt(0).getTag(R.id.dataBinding);
            // Matching ids shows that the hearted picture, and not another one, is the favourite
            // listed.
            assertEquals(card.viewModel.picture.id, favourite.mViewModel.picture.id);

            tap(activity, favourite.posterImage);
            assertTrue(shown(activity) instanceof ImageDetailFragment);
            // A favourite opens unlocked: its pager page shows no lock over the picture.
            RecyclerView pages = ((ImageDetailFragment) shown(activity)).detailBinding.recyclerView;
            waitFor(() -> pages.getChildCount() > 0);
            ItemImageDetailBinding page = (ItemImageDetailBinding) pages.getChildAt(0).getTag(R.id.dataBinding);
            // A favourite opens unlocked, so its lock overlay must be GONE.
            assertEquals(View.GONE, page.lockOverlay.getVisibility());
        } finally {
            server.stop(0);
        }
    }
}
