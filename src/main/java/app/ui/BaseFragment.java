/*
 * Base for fragments that bind a data-bound layout to a view model and keep paged lists in step
 * with their load state. onAttach captures the host callbacks and activity, onCreate turns on the
 * options menu and creates the view model, onCreateView inflates the binding, and onViewCreated
 * runs the subclass hook and then binds the view model as variable 4. The static updateLoadState
 * is driven by load-state events and updates both the page adapter footer row and the loading
 * indicators. Host references are dropped in onDetach.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import pages.list.PageAdapter;
import callback.FragmentCallbacks;
import paging.CombinedLoadStates;
import paging.ErrorState;
import paging.LoadStateValue;
import paging.NotLoadingState;
import recycler.AdapterDataObservable;
import recycler.LinearScroller;
import recycler.SmoothScrollerBase;

public abstract class BaseFragment<VDB extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    public BaseViewModel viewModel;

    public FragmentCallbacks callbacks;
    public BaseActivity activity;

    /**
     * Starts a smooth scroll back to position 0 through a LinearScroller; nothing happens when the
     * list has no layout manager yet.
     */
    public final void addDecoration(RecyclerView recyclerView) {
        SmoothScrollerBase decor = new LinearScroller(4, this.activity, this);
        decor.targetPosition = 0;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager != null) {
            layoutManager.startSmoothScroll(decor);
        }
    }

    public abstract int getLayoutId();

    public abstract BaseViewModel createViewModel();

    public void onViewReady() {
        // Do nothing
    }

    public VDB binding;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Each host interface is taken only when the context implements it, so either field can
        // stay null for other hosts.
        if (context instanceof FragmentCallbacks) {
            this.callbacks = (FragmentCallbacks) context;
        }
        if (context instanceof BaseActivity) {
            this.activity = (BaseActivity) context;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Enable the options menu and refresh it on the host activity
        if (!mHasMenu) {
            mHasMenu = true;
            if (isAdded() && !mHidden) {
                ((AppCompatActivity) mHost.mActivity).getDelegate().invalidateOptionsMenu();
            }
        }
        // The view model is created here, before any view exists, so onViewCreated can bind it; a
        // new instance is made on each onCreate.
        viewModel = createViewModel();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return (binding = (VDB) DataBindingUtil.inflate(inflater, 
          this.getLayoutId(), container, false)).mRoot;
    }

    @Override
    public void onDetach() {
        if (this.activity != null) {
            this.activity = null;
        }
        if (this.callbacks != null) {
            this.callbacks = null;
        }
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // The hook runs before the view model is bound and before pending bindings are flushed.
        this.onViewReady();

        binding.setVariable(4, this.viewModel);
        this.binding.executePendingBindings();
    }

    /**
     * Sets the page adapter type only to 4 (an empty result: refresh finished, end of pagination
     * reached, no items) or to 2, then sends the matching footer change. Example: type 2 before
     * and an empty finished load gives type 4, so the footer goes from hidden to shown and a row
     * insert is sent at index 0, the snapshot size.
     */
    public static void updateLoadState(SwipeRefreshLayout swipe, 
                                       BaseViewModel viewModel, 
                                       PageAdapter pageAdapter,
                                       LoadStateAdapter loadAdapter, 
                                       CombinedLoadStates loadState) {

        // The footer row is shown for any load state type other than 0 and 2
        int typeBefore = pageAdapter.loadStateType;
        boolean isFooterVisibleBefore = typeBefore != 0 &&
                typeBefore != 2;

        if (loadState.refresh instanceof NotLoadingState && loadState.append.endOfPaginationReached && 
            pageAdapter.getSnapshotSize() == 0) {
            pageAdapter.loadStateType = 4;
        } else {
            pageAdapter.loadStateType = 2;
        }

        int typeAfter = pageAdapter.loadStateType;
        boolean isFooterVisibleAfter = typeAfter != 0 &&
                typeAfter != 2;

        AdapterDataObservable notifyObserver = pageAdapter.observable;

        if (isFooterVisibleBefore != isFooterVisibleAfter) {
            if (isFooterVisibleBefore) {
                notifyObserver.notifyRangeRemoved(pageAdapter.getSnapshotSize(), 1);
            } else {
                notifyObserver.notifyRangeInserted(pageAdapter.getSnapshotSize(), 1);
            }
        } else if (isFooterVisibleAfter && 
                   typeBefore != typeAfter) {
          
            // Both types show a footer but they differ, so the last row is redrawn in place.
            notifyObserver.notifyRangeChanged(pageAdapter.getItemCount() - 1, 1, null);
        }

        LoadStateValue state = loadState.refresh;
        // A successful refresh ends loading only once the adapter has at least one row, counting
        // the footer.
        if (state instanceof NotLoadingState && pageAdapter.getItemCount() != 0) {

            if (viewModel.loading.mValue) {
                viewModel.setLoading(false);
            }
            if (swipe != null && swipe.mRefreshing) {
                swipe.setRefreshing(false);
            }

        } else if (state instanceof ErrorState) {
            // A failed refresh ends the loading too. The footer shows its error with the retry
            // button.
            viewModel.setLoading(false);
            if (swipe != null) {
                swipe.setRefreshing(false);
            }
            loadAdapter.setLoadState(state);
        }
    }


}
