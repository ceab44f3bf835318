/*
 * Fragment showing a grid of paged items backed by PageViewModel, with a load-state footer and
 * swipe-to-refresh. onCreate builds the view model and adapters once. onViewCreated wires them
 * into the current binding and subscribes to the model's page stream, which feeds each PagingData
 * into the adapter through SwipeRefreshHandler. EventBus registration spans onAttach to onDestroy.
 * An IndexHolder event with value 0 adds a decoration to the list.
 */
package app.pagelist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import recycler.ConcatAdapter;

import app.bindings.FragmentPageListBinding;
import app.core.AppViewModel;
import app.core2.IndexHolder;
import app.core2.PreferenceStore;
import app.core2.SoundPlayer;
import app.reward.RewardCallback;
import app.reward.RewardListener;
import app.ui.BaseFragment;
import app.ui.BaseViewModel;
import app.ui.LoadStateAdapter;

import callbacks.IndexedCallback;

import com.lansalor.brawltwo.MainActivity;
import com.lansalor.brawltwo.R;
import com.lanletec.core.data.model.page.PageWithOptions;
import com.lanletec.core.ui.paint.PaintActivity;

import common.AdSessionHolder;


import home.Gift;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pages.list.PageAdapter;
import pages.list.PageDataCallback;
import pages.list.PageSpanSizeLookup;

import subscribers.ConsumerSubscriber;

/**
 * Lists pages for one game id and game slug taken from the arguments. It opens the paint screen
 * for a chosen page.
 */
public class PageListFragment extends BaseFragment<FragmentPageListBinding, PageViewModel> implements PageScreenBase, RewardListener, RewardCallback {
    public PageViewModel pageViewModel;
    public Long gameId;
    public String gameSlug;
    public PageAdapter pageAdapter;
    public LoadStateAdapter loadStateAdapter;
    public ConcatAdapter adapter;
    public GridLayoutManager layoutManager;
    public FragmentPageListBinding pageListBinding;

    @Override
    public void onAttach(Context context) {
        // Registration lasts from attach until onDestroy, across any number of view recreations.
        EventBus.getDefault().register(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Arguments are read before super.onCreate, because createViewModel needs gameId and
        // gameSlug. pageViewModel is used only after that call. A missing "id" gives 0, which is
        // then boxed.
        gameSlug = requireArguments().getString("gameSlug");
        gameId = requireArguments().getLong("id");
        super.onCreate(savedInstanceState);
        // The adapters are created here, once per fragment and not once per view, so each later
        // onViewCreated reuses the same adapter instances.
        pageViewModel.setView(this);
        pageAdapter = new PageAdapter(pageViewModel);
        // The footer's callback is an IndexedCallback built with 8 and this fragment.
        loadStateAdapter = new LoadStateAdapter(new IndexedCallback(8, this));
        // The concatenated adapter, page list plus load-state footer, is the one set on the
        // RecyclerView, not pageAdapter alone.
        adapter = pageAdapter.withLoadStateFooter(loadStateAdapter);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        pageListBinding = binding;
        // The grid span count comes from stored preferences for each new view, which needs a
        // layout manager of its own.
        layoutManager = new GridLayoutManager(PreferenceStore.getSpanCount(requireContext()));
        // The span size lookup is assigned to the field before the layout manager is attached to
        // the RecyclerView a few lines below.
        layoutManager.mSpanSizeLookup = new PageSpanSizeLookup(this, 1);
        // A pull gesture calls SwipeRefreshHandler.onRefresh, which asks the paging receiver to
        // refresh.
        pageListBinding.swipeRefresh.setOnRefreshListener(new SwipeRefreshHandler(this));
        // Tells RecyclerView that its own size does not change with adapter content, so item
        // changes need no full relayout.
        pageListBinding.recyclerView.setHasFixedSize(true);
        pageListBinding.recyclerView.setLayoutManager(layoutManager);
        pageListBinding.recyclerView.setAdapter(adapter);
        // A PageDataCallback built with this fragment and 1 receives the adapter's load-state
        // changes.
        pageAdapter.addLoadStateListener(new PageDataCallback(this, 1));
        // SwipeRefreshHandler also acts as the stream consumer. Each PagingData goes to onResult,
        // which submits it to pageAdapter and clears the loading flag.
        ConsumerSubscriber subscriber = new ConsumerSubscriber(new SwipeRefreshHandler(this));
        pageViewModel.pageFlow.subscribe(subscriber);
        // The subscription is added to the view model's disposables, so its lifetime follows the
        // view model rather than this view.
        pageViewModel.disposables.add(subscriber);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_page_list;
    }

    @Override
    public BaseViewModel createViewModel() {
        // The factory ignores the requested class and always builds a PageViewModel, so gameId and
        // gameSlug must already be set.
        pageViewModel = (PageViewModel) new AppViewModel(this, new PageViewModelFactory(requireActivity().getApplication(), gameId, gameSlug)).get(PageViewModel.class);
        return pageViewModel;
    }

    @Override
    public void onReward(String placement, Gift reward) {
        ((MainActivity) activity).onReward(placement, reward);
    }

    public void openPaint(PageWithOptions pageWithOptions) {
        // Plays a click, then passes the page as the extra "pageWithOptions", so PageWithOptions
        // must be a type an Intent can carry. After the paint screen starts, user action code 4 is
        // reported with the activity.
        SoundPlayer.getInstance(requireContext()).playClick();
        Intent intent = new Intent(requireActivity(), PaintActivity.class);
        intent.putExtra("pageWithOptions", pageWithOptions);
        startActivity(intent);
        AdSessionHolder.onUserAction(requireActivity(), 4);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHelperEvent(IndexHolder indexHolder) {
        // Delivered on the main thread. Only value 0 adds a decoration to the current binding's
        // recycler view, and any other value is ignored.
        if (indexHolder.value == 0) {
            addDecoration(binding.recyclerView);
        }
    }
}
