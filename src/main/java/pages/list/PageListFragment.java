/*
 * Shows the modified pages in a grid that grows as the view model's paged stream emits. onCreate
 * builds the page adapter and a load-state footer, joined in one concat adapter. onViewCreated
 * gives the recycler view a new grid layout manager, routes load states to the footer and
 * subscribes to the stream. An event bus event adds a decoration to the list. The view model comes
 * from createViewModel and gets this fragment as its view, which its click handler later casts to
 * Fragment.
 */
package pages.list;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import actions.FragmentAction;

import app.bindings.ListBinding;
import app.core.AppViewModel;
import app.core2.IndexHolder;
import app.core2.PreferenceStore;
import app.ui.BaseFragment;
import app.ui.BaseViewModel;
import app.ui.LoadStateAdapter;

import com.lansalor.brawltwo.R;

import disposable.DisposableBag;


import handlers.FragmentHandler;

import home.ViewModelFactory;

import recycler.ConcatAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import reactive.Stream;

import subscribers.ConsumerSubscriber;

public class PageListFragment extends BaseFragment<ListBinding, PageViewModel> implements PageListView {
    public static final int INITIAL_INDEX = 0;
    public PageAdapter adapter;
    public ListBinding listBinding;
    public ConcatAdapter concatAdapter;
    public LoadStateAdapter footerAdapter;
    public GridLayoutManager layoutManager;
    public PageViewModel pageViewModel;

    @Override
    public void onAttach(Context context) {
        // Registration happens before super so events can arrive as soon as the fragment is
        // attached; it lasts until onDestroy.
        EventBus.getDefault().register(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The view model's click handler casts getView() to Fragment to start the paint screen, so
        // this must run before any item can be clicked.
        this.pageViewModel.setView(this);
        this.adapter = new PageAdapter(this.pageViewModel);
        this.footerAdapter = new LoadStateAdapter(new FragmentAction(4, this));
        // The concat adapter places the footer after the pages, and the span lookup relies on it
        // being the last position.
        this.concatAdapter = this.adapter.withLoadStateFooter(this.footerAdapter);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_work;
    }

    @Override
    public BaseViewModel createViewModel() {
        // The cast view model is kept in a field so onCreate, the callbacks and the span lookup
        // can use it without casting again.
        this.pageViewModel = (PageViewModel) new AppViewModel(this, new ViewModelFactory(requireActivity().getApplication(), 2)).get(PageViewModel.class);
        return this.pageViewModel;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.listBinding = (ListBinding) this.binding;
        // A layout manager serves one list view, so each new view gets its own. The span lookup
        // returns the same count for full-width rows.
        this.layoutManager = new GridLayoutManager(PreferenceStore.spanCount(requireContext()));
        this.layoutManager.mSpanSizeLookup = new PageSpanSizeLookup(this, 0);
        this.listBinding.recyclerView.setHasFixedSize(true);
        this.listBinding.recyclerView.setLayoutManager(this.layoutManager);
        this.listBinding.recyclerView.setAdapter(this.concatAdapter);
        // Mode 0 sends each load state into updateLoadState with this fragment's adapter and
        // footer, and with no refresh view.
        this.adapter.addLoadStateListener(new PageDataCallback(this, 0));
        PageViewModel viewModel = this.pageViewModel;
        DisposableBag disposables = viewModel.disposables;
        FragmentHandler handler = new FragmentHandler(18, this);
        Stream pages = viewModel.pages;
        // A null stream throws NullPointerException here, before anything is subscribed.
        pages.getClass();
        ConsumerSubscriber subscriber = new ConsumerSubscriber(handler);
        pages.subscribe(subscriber);
        // The subscription goes into the view model's bag, not into one held by this fragment.
        disposables.add(subscriber);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHelperEvent(IndexHolder indexHolder) {
        // Any other value is ignored.
        if (indexHolder.value == 1) {
            addDecoration(((ListBinding) this.binding).recyclerView);
        }
    }
}
