package items;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.lanletec.core.data.model.Picture;
import com.lansalor.brawltwo.MainActivity;
import com.lansalor.brawltwo.R;

import app.bindings.RecyclerScreenBinding;
import app.core.AppViewModel;
import app.core2.AppExecutors;
import app.core2.SoundPlayer;
import app.detail.ImageDetailFragment;
import app.picture.BasePictureFragment;
import app.picture.PictureLoader;
import app.state.LoadState;
import app.ui.BaseViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import pictures.CatalogPagingAdapter;

/**
 * The favourites tab: the pictures stored as favourites, the latest first, in the picture grid of
 * fragment_favorite. It reads the table again each time the tab shows, so pictures added or
 * removed on other screens are up to date. With none, the list shows the explore row.
 */
public class FavoriteFragment extends BasePictureFragment<RecyclerScreenBinding, FavoriteViewModel> {
    public CatalogPagingAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_favorite;
    }

    @Override
    public BaseViewModel createViewModel() {
        return (FavoriteViewModel) new AppViewModel(this).get(FavoriteViewModel.class);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        viewModel.setView(this);
        // "Explore now" on the empty row takes the user to the Categories tab.
        adapter = new CatalogPagingAdapter(this,
                view -> ((MainActivity) callbacks).mainBinding.bottomNav.setSelectedItemId(R.id.nav_categories));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        loadFavorites();
    }

    /** The tab navigator hides this tab while another one shows, so it is read again on showing. */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            loadFavorites();
        }
    }

    public final void loadFavorites() {
        // The disk executor runs one task at a time, so the list is shown after it has been read.
        AppExecutors.getInstance().diskExecutor.execute(new PictureLoader(this, 0));
        AppExecutors.getInstance().diskExecutor.execute(() -> new Handler(Looper.getMainLooper()).post(this::showFavorites));
    }

    public final void showFavorites() {
        if (pictures == null) {
            return;
        }
        ArrayList<Picture> favorites = new ArrayList<>(pictures);
        for (Picture picture : favorites) {
            picture.setInFav(true);
        }
        Collections.sort(favorites, Comparator.comparing((Picture picture) -> picture.timestamp,
                Comparator.nullsLast(Comparator.reverseOrder())));
        adapter.items.clear();
        adapter.addItems(favorites);
        adapter.setLoadState(favorites.isEmpty() ? LoadState.EMPTY : LoadState.SUCCESS);
    }

    /** A picture whose favourite mark was taken away elsewhere leaves the list. */
    @Override
    public void onPictureUpdated(Picture picture) {
        if (!picture.isInFav()) {
            adapter.items.remove(picture);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onReloadRequested() {
        loadFavorites();
    }

    /** Opens the detail pager over the favourites at the tapped one. */
    @Override
    public void onPictureClick(int position, int startIndex) {
        SoundPlayer.getInstance(requireContext()).playClick();
        ArrayList list = new ArrayList<>(adapter.items);
        ((MainActivity) callbacks).navigateToScreen(ImageDetailFragment.newInstance(list, startIndex, list.size()));
    }
}
