package pictures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.core.data.model.Picture;
import com.lansalor.brawltwo.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.bindings.MovieItemBinding2;
import app.bindings.RecyclerScreenBinding;
import app.picture.PictureListener;
import app.state.LoadState;
import home.ListItemHolder;

/** The favourites' picture grid: fragment_favorite's list with the adapter the favourites tab gives it. */
@RunWith(RobolectricTestRunner.class)
public class CatalogPagingAdapterTest {
    private final List<String> calls = new ArrayList<>();
    private final PictureListener listener = new PictureListener() {
        @Override
        public void onReloadRequested() {
            calls.add("reload");
        }

        @Override
        public void showLockedMessage() {
            calls.add("locked");
        }

        @Override
        public void toggleFavorite(Picture picture) {
            calls.add("favorite " + picture.id);
        }

        @Override
        public void onItemRangeChanged(int position, int startIndex) {
            calls.add("open " + position + " " + startIndex);
        }
    };
    private RecyclerView list;

    @Before
    public void showThirtyPictures() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerScreenBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.fragment_favorite, null, false);
        activity.setContentView(binding.mRoot);
        CatalogPagingAdapter adapter = new CatalogPagingAdapter(listener, null);
        binding.recyclerView.setAdapter(adapter);
        List<Picture> pictures = new ArrayList<>();
        for (int i = 0; i < 30; i++) {
            Picture picture = new Picture();
            picture.id = i;
            picture.setInFav(i % 3 == 0);
            pictures.add(picture);
        }
        adapter.addItems(pictures);
        adapter.setLoadState(LoadState.SUCCESS);
        idle();
        list = binding.recyclerView;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private MovieItemBinding2 row(int position) {
        return (MovieItemBinding2) ((ListItemHolder) list.findViewHolderForAdapterPosition(position)).binding;
    }

    private static int heart(MovieItemBinding2 row) {
        return shadowOf(row.favoriteButton.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void picturesFillTwoColumnsAndScroll() {
        View first = row(0).mRoot;
        View second = row(1).mRoot;
        View third = row(2).mRoot;
        assertEquals(first.getTop(), second.getTop());
        assertTrue(second.getLeft() >= first.getRight());
        assertTrue(second.getRight() <= list.getWidth());
        assertEquals(first.getLeft(), third.getLeft());
        assertTrue(third.getTop() >= first.getBottom());
        assertTrue(list.getChildCount() < 30);
        assertEquals(R.drawable.ic_round_favorite_24, heart(row(0)));
        assertEquals(R.drawable.ic_round_favorite_border_24, heart(row(1)));

        int[] scrolled = new int[1];
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                scrolled[0] += dy;
            }
        });
        int line = third.getTop() - first.getTop();
        list.scrollBy(0, 5 * line);
        idle();
        assertEquals(5 * line, scrolled[0]);
        assertEquals(10, ((LinearLayoutManager) list.getLayoutManager()).P0());
        // Rows brought into view show their own picture.
        assertEquals(R.drawable.ic_round_favorite_24, heart(row(12)));
        assertEquals(R.drawable.ic_round_favorite_border_24, heart(row(13)));
    }

    @Test
    public void tappingACardOpensItsPictureAndItsBodyTogglesTheFavourite() {
        row(3).cardView.performClick();
        assertEquals("open 3 3", calls.get(0));

        MovieItemBinding2 row = row(1);
        row.movieContainer.performClick();
        idle();
        assertEquals("favorite 1", calls.get(1));
        assertEquals(R.drawable.ic_round_favorite_24, heart(row));
        assertSame(row, row(1));
    }
}
