/*
 * Inflates the favourites layout into a plain activity and gives its list a picture adapter with
 * four pictures. Calls the adapter makes on its listener are recorded as strings in order. The
 * test taps a card body and a heart, then checks which listener call each produced and how the
 * heart icon changed.
 */
package pictures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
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

import app.bindings.PictureItemBinding;
import app.bindings.RecyclerScreenBinding;
import app.picture.PictureListener;
import app.state.LoadState;
import home.ListItemHolder;

/** The favourites' picture grid: fragment_favorite's list with the adapter the favourites tab gives it. */
@RunWith(RobolectricTestRunner.class)
public class CatalogPagingAdapterTest {
    /**
     * Each callback appends one entry, so the assertions index calls in the order the taps
     * happened.
     */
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
        public void onPictureClick(int position, int startIndex) {
            calls.add("open " + position + " " + startIndex);
        }
    };
    private RecyclerView list;

    @Before
    public void showFourPictures() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerScreenBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.fragment_favorite, null, false);
        activity.setContentView(binding.mRoot);
        CatalogPagingAdapter adapter = new CatalogPagingAdapter(listener, null);
        binding.recyclerView.setAdapter(adapter);
        List<Picture> pictures = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            Picture picture = new Picture();
            picture.id = i;
            // i % 3 == 0 makes pictures 0 and 3 favourites and leaves 1 and 2 unhearted.
            picture.setInFav(i % 3 == 0);
            pictures.add(picture);
        }
        adapter.addItems(pictures);
        adapter.setLoadState(LoadState.SUCCESS);
        // Idling lets the list lay out its rows, so findViewHolderForAdapterPosition can find
        // them.
        idle();
        list = binding.recyclerView;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private PictureItemBinding row(int position) {
        // The position must be laid out. Otherwise the holder is null and the cast and field
        // access throw.
        return (PictureItemBinding) ((ListItemHolder) list.findViewHolderForAdapterPosition(position)).binding;
    }

    private static int heart(PictureItemBinding row) {
        return shadowOf(row.favoriteButton.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void tappingACardOpensItsPictureAndItsBodyTogglesTheFavourite() {
        row(3).cardView.performClick();
        // Tapping the card at position 3 reports both the position and the start index as 3 for
        // this list.
        assertEquals("open 3 3", calls.get(0));

        PictureItemBinding row = row(1);
        // Picture 1 is not a favourite, so it starts with the outline heart.
        assertEquals(R.drawable.ic_round_favorite_border_24, heart(row));
        // The tap goes to the favourite container, not the card, so the adapter must call
        // toggleFavorite and not open the picture.
        row.favoriteContainer.performClick();
        idle();
        assertEquals("favorite 1", calls.get(1));
        assertEquals(R.drawable.ic_round_favorite_24, heart(row));
        // The same binding object at position 1 shows that the heart was updated in place and the
        // row was not rebuilt.
        assertSame(row, row(1));
    }
}
