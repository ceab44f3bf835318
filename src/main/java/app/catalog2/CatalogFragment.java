/*
 * Shows a paged list of picture categories for one game. onCreate reads the gameName argument,
 * builds the CategoryListAdapter and links the fragment to the CatalogViewModel that
 * createViewModel obtains through a ViewModelFactory of kind 0. onViewCreated wires swipe refresh,
 * the adapter and a PaginationScrollListener, which gets loadPage, isLoading and hasMore from this
 * fragment. It then binds the view model's items, pageState, loading and screenState LiveData to
 * the adapter and to CatalogCallbacks. Picture updates are mirrored into the matching category
 * row.
 */
package app.catalog2;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;

import app.bindings.RecyclerRefreshBinding;
import app.core.AppViewModel;
import app.core2.IndexHolder;
import app.core2.SoundPlayer;
import app.pagination.PaginationCallbacks;
import app.pagination.PaginationScrollListener;
import app.picture.BasePictureFragment;
import app.state.LoadState;
import app.ui.BaseViewModel;

import com.lanletec.core.data.model.Category;
import com.lanletec.core.data.model.Picture;

import org.greenrobot.eventbus.ThreadMode;

public class CatalogFragment extends BasePictureFragment<RecyclerRefreshBinding, CatalogViewModel> implements CatalogView, ScreenCallbacks, PaginationCallbacks {

    public static final int INITIAL_PAGE = 0;

    public String gameName;
    public CatalogViewModel viewModel;
    public RecyclerRefreshBinding binding;
    public PaginationScrollListener paginationListener;
    public CategoryListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // gameName is read before super.onCreate, so it is already set if createViewModel runs
        // during that call; a missing argument gives null, and fetchPage then uses BaseInfo's game
        // name instead.
        gameName = requireArguments().getString("gameName", null);
        super.onCreate(savedInstanceState);

        adapter = new CategoryListAdapter(this);
        adapter.listener = this;
        // Within this class viewModel is assigned only in createViewModel, so this line needs that
        // method to have run by this point.
        viewModel.setView(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding = super.binding;

        binding.swipeRefresh.setOnRefreshListener(new CatalogCallbacks(this, 0));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
        paginationListener = new PaginationScrollListener(binding.recyclerView, this);
        binding.recyclerView.addOnScrollListener(paginationListener);

        // The observers are tied to the view lifecycle owner, so they stop when the view is
        // destroyed and are added again on the next onViewCreated.
        viewModel.items.observe(getViewLifecycleOwner(), new AdapterObserver(adapter, 0));
        viewModel.pageState.observe(getViewLifecycleOwner(), new AdapterObserver(adapter, 1));
        viewModel.loading.observe(getViewLifecycleOwner(), new CatalogCallbacks(this, 1));
        viewModel.screenState.observe(getViewLifecycleOwner(), new CatalogCallbacks(this, 2));
    }


    @Override
    public void loadPage(int page) {
        // Later pages are never forced, and fetchPage drops the call while pageState is LOADING.
        viewModel.fetchPage(page, false);
    }

    @Override
    public int getLayoutId() {
        return com.lansalor.brawltwo.R.layout.fragment_catalog;
    }

    @Override
    public boolean isLoading() {
        // A value equal to LiveData.NOT_SET is treated as null, so only an explicit LOADING counts. This is
        // the same test fetchPage uses to drop overlapping requests.
        Object value = viewModel.pageState.mData;
        return (value == LiveData.NOT_SET ? null : value) == LoadState.LOADING;
    }

    @Override
    public boolean hasMore() {
        return viewModel.hasMore;
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onHelperEvent(IndexHolder event) {
        // Only an event with value 0 adds the decoration; MAIN thread mode delivers it on the main
        // thread, where the RecyclerView may be touched.
        if (event.value == 0) {
            addDecoration(super.binding.recyclerView);
        }
    }

    @Override
    public BaseViewModel createViewModel() {
        final ViewModelFactory factory = new ViewModelFactory(gameName, 0);
        viewModel = (CatalogViewModel) new AppViewModel(this, factory).get(CatalogViewModel.class);
        return viewModel;
    }

    @Override
    public void onPictureClick(int position, int startIndex) {
        SoundPlayer.getInstance(requireContext()).playClick();
    }

    @Override
    public void onPictureUpdated(Picture picture) {

        picture.clearRewarded();

        // Scans categories in order and stops at the first picture with the same id: for a match
        // at category 2, item 5, only row 2 is refreshed and later categories are not examined.
        for (int i = 0; i < adapter.items.size(); i++) {
            final Category category = (Category) adapter.getItem(i);

            for (int j = 0; j < category.getItems().size(); j++) {
                if (((Picture) category.getItems().get(j)).id.equals(picture.id)) {
                    ((Picture) category.getItems().get(j)).clearRewarded();
                    adapter.updateItem(i, category);
                    return;
                }
            }
        }
    }

    @Override
    public void onReloadRequested() {
        SoundPlayer.getInstance(requireContext()).playClick();
        viewModel.reload();
    }
}
