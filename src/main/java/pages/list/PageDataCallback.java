/*
 * Forwards paging load states to BaseFragment.updateLoadState, and picks the fragment type and its
 * views by mode. One class serves both the page list and the game pages screen. The fragment
 * passed in must match the mode, or the cast fails with ClassCastException.
 */
package pages.list;

import app.ui.BaseFragment;

import app.pagelist.PageListFragment;

import kotlin.jvm.functions.Function1;

import paging.CombinedLoadStates;

public final class PageDataCallback implements Function1 {
    // 0 for the page list, otherwise the pages of a game
    public final int mode;
    public final BaseFragment fragment;

    public PageDataCallback(BaseFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int mode = this.mode;
        BaseFragment fragment = this.fragment;
        // Every nonzero mode takes the game pages branch.
        switch (mode) {
            case 0:
                {
                    pages.list.PageListFragment pageListFragment = (pages.list.PageListFragment) fragment;
                    CombinedLoadStates loadStates = (CombinedLoadStates) obj;
                    // The page list has no swipe-to-refresh view, so null goes in its place, while
                    // the game pages branch passes its own; the listener's result is always null.
                    BaseFragment.updateLoadState(null, pageListFragment.pageViewModel, pageListFragment.adapter, pageListFragment.footerAdapter, loadStates);
                    return null;
                }
            default:
                {
                    PageListFragment gamePagesFragment = (PageListFragment) fragment;
                    CombinedLoadStates loadStates = (CombinedLoadStates) obj;
                    BaseFragment.updateLoadState(gamePagesFragment.pageListBinding.swipeRefresh, gamePagesFragment.pageViewModel, gamePagesFragment.pageAdapter, gamePagesFragment.loadStateAdapter, loadStates);
                    return null;
                }
        }
    }
}
