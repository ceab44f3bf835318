package app.catalog;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.detail.ImageDetailFragment;

import com.lansalor.brawltwo.MainActivity;
import com.lansalor.brawltwo.R;
import com.lanletec.core.data.model.Picture;

import app.ads.AdSessionHolder;

import java.util.ArrayList;

import app.bindings.RecyclerBaseBinding;

import app.core2.PreferenceStore;
import app.core2.SoundPlayer;

import app.core.AppViewModel;

import app.ui.BaseViewModel;

import app.picture.BasePictureFragment;

import app.action.ActionModel;

import app.factory.CategoryViewModelFactory;

/**
 * Picture grid for one category. Its adapter is kind 0 with this fragment as extra, so reloads
 * come back to onReloadRequested.
 */
public class CatalogDetailFragment extends BasePictureFragment<RecyclerBaseBinding, CatalogViewModel> {
    public RecyclerBaseBinding gridBinding;
    public CatalogViewModel catalogViewModel;
    public CatalogAdapter adapter;
    public int categoryId;

    @Override
    public final BaseViewModel createViewModel() {
        CategoryViewModelFactory categoryViewModelFactory = new CategoryViewModelFactory(categoryId);
        return catalogViewModel = (CatalogViewModel) (new AppViewModel(this, categoryViewModelFactory)).get(CatalogViewModel.class);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_catalog_detail;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Must run before super.onCreate. catalogViewModel is used right after that call, so
        // createViewModel runs inside it and reads categoryId. A missing argument gives 0.
        categoryId = requireArguments().getInt("categoryId");
        super.onCreate(bundle);
        catalogViewModel.setView(this);
        adapter = new CatalogAdapter(0, this);
        // Observed for the fragment's life: the adapter outlives the view, and a new view's
        // observer would be handed the last page again and append it twice.
        catalogViewModel.pictureList.observe(this, new CatalogObserver(adapter, 0));
    }

    /**
     * Opens the detail screen for a tapped item. position is saved as the scroll position and
     * startIndex is the start index in the detail list.
     */
    @Override
    public final void onPictureClick(int position, int startIndex) {
        SoundPlayer.getInstance(requireContext()).playClick();

        PreferenceStore.setScrollPosition(position, DEFAULT_MODE);

        // The detail screen gets its own list, so later paging does not change it. A null item
        // list gives an empty one.
        ArrayList list = new ArrayList<>();
        if (adapter.items != null) {
            list.addAll(adapter.items);
        }

        ((MainActivity) callbacks).navigateToScreen(ImageDetailFragment.newInstance(list, startIndex, list.size()));
        AdSessionHolder.show(requireActivity(), 1);
    }

    @Override
    public final void onReloadRequested() {
        SoundPlayer.getInstance(requireContext()).playClick();
        catalogViewModel.retry();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        gridBinding = binding;
        gridBinding.recyclerView.setLayoutManager(new GridLayoutManager(PreferenceStore.getSpanCount(requireContext())));
        gridBinding.recyclerView.setAdapter(adapter);
        // These observers are bound to the view lifecycle, so a recreated view does not pile up
        // duplicates.
        catalogViewModel.pageState.observe(getViewLifecycleOwner(), new CatalogObserver(adapter, 1));
        catalogViewModel.loadState.observe(getViewLifecycleOwner(), new ActionModel(19, this));
    }

    @Override
    public final void onViewReady() {
    }

    @Override
    public final void onPictureUpdated(Picture picture) {
        // Only the first item with a matching id is replaced. With no match the list stays as it
        // is.
        picture.clearRewarded();
        for (int i = 0; i < adapter.items.size(); i++) {
            if (((Picture) adapter.getItem(i)).id.equals(picture.id)) {
                adapter.replaceItem(i, picture);
                return;
            }
        }
    }
}
