/*
 * Base for paged list adapters whose rows come from an AsyncPagingDataDiffer that reports list
 * changes back to this adapter. Every instance must also be a PageAdapter, since the constructor
 * and holder creation cast to it. submitData starts a submission in the lifecycle's coroutine
 * scope. Load-state listeners, including the footer from withLoadStateFooter, read the differ's
 * state, and the loadStateType set by BaseFragment.updateLoadState adds the extra footer row
 * counted here. An empty snapshot turns every row into a placeholder.
 */
package app.ui;

import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleCoroutineScopeImpl$register$1;
import androidx.recyclerview.widget.RecyclerView;

import com.lansalor.brawltwo.R;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import pages.list.PageAdapter;
import contextutil.ContextUtils;
import coroutine.Dispatchers;
import coroutine.MainCoroutineDispatcher;
import coroutine.SupervisorJobBase;
import app.bindings.PageItemBinding;
import app.bindings.SimpleBaseBinding;
import app.bindings.ItemWorkBinding;
import dispatch.MainDispatcherSource;
import flow.MutableStateFlow;
import handler.HandlerDispatcher;
import home.ListItemHolder;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import listener.StateListener;
import loadstate.LoadStateCollection;
import logging.PagingLogger;
import paging.AsyncPagingDataDiffer;
import paging.CombinedLoadStates;
import paging.FirstLoadListener;
import paging.PagingData;
import paging.PageDiffer;
import paging.RestorationObserver;
import paging.RetryHandle;
import paging.SubmitDataBlock;
import recycler.AdapterListUpdateCallback;
import recycler.ItemDiffCallback;
import recycler.ConcatAdapter;
import recycler.RecyclerAdapter;
import scheduling.DefaultScheduling;
import util.KotlinRuntime;

public abstract class PagedAdapter extends RecyclerAdapter {
    public boolean retryPending;
    public int loadStateType;
    public final AsyncPagingDataDiffer differ;

    public PagedAdapter(ItemDiffCallback itemCallback) {
        super();
        MainCoroutineDispatcher mainDispatcher = MainDispatcherSource.dispatcher;
        DefaultScheduling workerDispatcher = Dispatchers.defaultDispatcher;

        PageAdapter pageAdapter = (PageAdapter) this;
        // The differ gets the item callback, an update callback that forwards list changes to this
        // adapter, and the main and default dispatchers.
        this.differ = new AsyncPagingDataDiffer(
                itemCallback, 
                new AdapterListUpdateCallback(pageAdapter),
                mainDispatcher,
                workerDispatcher
        );

        // The policy starts at 3; onStateRestored later moves it to 1 at most once.
        super.setStateRestorationPolicy(3);
        this.registerObserver(new RestorationObserver(0, this));
        this.addLoadStateListener(
                new FirstLoadListener(pageAdapter)
        );
    }

    // Switches the restoration policy from 3 to 1 once, unless it was already changed
    public static final void onStateRestored(PagedAdapter pagedAdapter) {
        // retryPending records that the switch has happened, so a later call does nothing even if
        // the policy is set back to 3.
        if (pagedAdapter.stateRestorationPolicy == 3 && !pagedAdapter.retryPending) {
            pagedAdapter.retryPending = true;
            pagedAdapter.superSetRestorationPolicy(1);
        }
    }

    @Override
    public final int getItemCount() {
        // Example: 20 rows in the snapshot with type 4 give 21; with type 2 they give 20.
        int snapshotSize = this.getSnapshotSize();
        int type = this.loadStateType;
        // One extra footer row unless the load state type is 0 or 2
        return (type != 0 && type != 2 ? 1 : 0) + snapshotSize;
    }

    @Override
    public final long getItemId(int position) {
        return -1L;
    }

    @Override
    public final int getItemViewType(int position) {
        // 999 marks the empty-page placeholder
        if (this.getSnapshotSize() == 0) {
            return 999;
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind(position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView recyclerView, int viewType) {
        BaseViewHolder holder;
        if (viewType == 999) {
            // Mode 0 and every other mode use the same empty layout and differ only in the variant
            // number given to the holder.
            switch (((PageAdapter) this).mode) {
                case 0: {
                    LayoutInflater layoutInflater = LayoutInflater.from(recyclerView.getContext());
                    SimpleBaseBinding binding = (SimpleBaseBinding) ViewDataBinding.inflateInternal(
                            layoutInflater, R.layout.item_page_empty, recyclerView, false, null);
                    holder = new PlaceholderViewHolder(binding, 1);
                    break;
                }
                default: {
                    LayoutInflater layoutInflater = LayoutInflater.from(recyclerView.getContext());
                    SimpleBaseBinding binding = (SimpleBaseBinding) ViewDataBinding.inflateInternal(
                            layoutInflater, R.layout.item_page_empty, recyclerView, false, null);
                    holder = new PlaceholderViewHolder(binding, 4);
                    break;
                }
            }
        } else {
            PageAdapter pageAdapter = (PageAdapter) this;
            // Mode 0 rows use item_work and every other mode uses item_page; both get a
            // ListItemHolder tied to this adapter.
            switch (pageAdapter.mode) {
                case 0: {
                    LayoutInflater layoutInflater = LayoutInflater.from(recyclerView.getContext());
                    ItemWorkBinding binding = (ItemWorkBinding) ViewDataBinding.inflateInternal(
                            layoutInflater, R.layout.item_work, recyclerView, false, null);
                    holder = new ListItemHolder(pageAdapter, binding);
                    break;
                }
                default: {
                    LayoutInflater layoutInflater = LayoutInflater.from(recyclerView.getContext());
                    PageItemBinding binding = (PageItemBinding) ViewDataBinding.inflateInternal(
                            layoutInflater, R.layout.item_page, recyclerView, false, null);
                    holder = new ListItemHolder(pageAdapter, binding);
                    break;
                }
            }
        }
        return holder;
    }

    public final void addLoadStateListener(Function1 listener) {
        AsyncPagingDataDiffer differ = this.differ;
        PageDiffer pageDiffer = differ.pageDiffer;
        LoadStateCollection loadStates = pageDiffer.loadStates;
        ((CopyOnWriteArrayList) loadStates.listeners).add(listener);
        CombinedLoadStates value = (CombinedLoadStates) ((MutableStateFlow) loadStates.stateFlow).getValue();
        // A late listener is called at once with the current combined state, so it need not wait
        // for the next change; before any state exists, it is only registered.
        if (value != null) {
            listener.invoke(value);
        }
    }

    public final int getSnapshotSize() {
        // Counts the differ's current pages, which getItemCount and BaseFragment use as the
        // content row count.
        return this.differ.pageDiffer.pages.size();
    }

    public final void retry() {
        PageDiffer pageDiffer = this.differ.pageDiffer;
        PagingLogger logger = KotlinRuntime.pagingLogger;
        boolean loggable;
        // Loggability at level 3 is checked only when a paging logger is installed.
        if (logger != null) {
            loggable = PagingLogger.isLoggable(3);
        } else {
            loggable = false;
        }
        if (loggable) {
            PagingLogger.log(3, "Retry signal received");
        }
        RetryHandle retryHandle = pageDiffer.retryHandle;
        // Without a retry handle, the signal is only logged and nothing is reloaded.
        if (retryHandle != null) {
            retryHandle.retry();
        }
    }

    public final void submitData(Lifecycle lifecycle, PagingData pagingData) {

        final AsyncPagingDataDiffer differ = this.differ;
        // Each submission takes a new id from the differ's counter and hands it to the submit
        // block.
        final int submitId = differ.submitDataId.incrementAndGet();
        LifecycleCoroutineScopeImpl lifecycleCoroutineScopeImpl;

        // Reuses the lifecycle's coroutine scope or creates and registers a new one
        while (true) {
            AtomicReference scopeRef = lifecycle.mInternalScopeRef;
            lifecycleCoroutineScopeImpl = (LifecycleCoroutineScopeImpl) scopeRef.get();
            if (lifecycleCoroutineScopeImpl != null) {
                break;
            }
            SupervisorJobBase scopeJob = new SupervisorJobBase(null);
            CoroutineContext coroutineContext = ContextUtils.combine(scopeJob, 
              ((HandlerDispatcher) MainDispatcherSource.dispatcher).immediate);
            lifecycleCoroutineScopeImpl = 
              new LifecycleCoroutineScopeImpl(lifecycle, coroutineContext);

            boolean stored;
            while (true) {
                // compareAndSet stores this scope only if none exists; if another thread stored
                // one first, the outer loop rereads and uses that scope, and the new one is
                // dropped unregistered.
                if (scopeRef.compareAndSet(null, lifecycleCoroutineScopeImpl)) {
                    stored = true;
                    break;
                }
                // A failed compareAndSet while the reference still reads null is retried in this
                // inner loop.
                if (scopeRef.get() != null) {
                    stored = false;
                    break;
                }
            }
            if (stored) {
                // Only the thread that stored the scope launches its register block, on the
                // immediate main dispatcher.
                KotlinRuntime.launch(lifecycleCoroutineScopeImpl, 
                  ((HandlerDispatcher) MainDispatcherSource.dispatcher).immediate, 0, 
                  new LifecycleCoroutineScopeImpl$register$1(lifecycleCoroutineScopeImpl, null), 2);
                break;
            }
        }
        // The submit block runs in the lifecycle scope, so it stops when that scope is cancelled.
        KotlinRuntime.launch(lifecycleCoroutineScopeImpl, null,
                0, 
                new SubmitDataBlock(differ, submitId, pagingData, null),
                3
        );
    }

    public final ConcatAdapter withLoadStateFooter(LoadStateAdapter footer) {
        // The footer follows load-state changes through a listener, and the returned adapter lists
        // this adapter's rows first and then the footer.
        this.addLoadStateListener(
                new StateListener(4, footer)
        );
        return new ConcatAdapter(this, footer);
    }

    /**
     * Lets the static onStateRestored reach the base setStateRestorationPolicy, because a static
     * method cannot use super.
     */
    private void superSetRestorationPolicy(int policy) {
        super.setStateRestorationPolicy(policy);
    }
}
