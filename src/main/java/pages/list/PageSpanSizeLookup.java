/*
 * Tells the grid how many columns each position spans, for the page list (mode 0) or the game
 * pages fragment (every other mode). A position spans every column, as counted by
 * PreferenceStore.spanCount, when it is the visible footer or its page item has type 999;
 * otherwise it spans one.
 */
package pages.list;

import app.core2.PreferenceStore;
import app.ui.BaseFragment;

import app.pagelist.PageListFragment;

import lists.SpanSizeRule;

public final class PageSpanSizeLookup extends SpanSizeRule {
    // 0 for the page list, otherwise the pages of a game
    public final int mode;
    public final BaseFragment fragment;

    public PageSpanSizeLookup(BaseFragment fragment, int mode) {
        super();
        this.mode = mode;
        this.fragment = fragment;
    }

    // the footer and items of type 999 take the full row
    @Override
    public final int getSpanSize(int i) {
        int mode = this.mode;
        int singleSpan = 1;
        BaseFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                {
                    pages.list.PageListFragment pageListFragment = (pages.list.PageListFragment) fragment;
                    // With 3 columns, 20 pages and a footer showing 1 item, the concat count is
                    // 21, so position 20 spans 3 and an ordinary position 5 spans 1. The
                    // short-circuit keeps the footer position away from the page adapter's
                    // getItemViewType.
                    return i == pageListFragment.concatAdapter.getItemCount() - 1 && pageListFragment.footerAdapter.getItemCount() > 0 || pageListFragment.adapter.getItemViewType(i) == 999 ? PreferenceStore.spanCount(pageListFragment.requireContext()) : singleSpan;
                }
            default:
                {
                    PageListFragment gamePagesFragment = (PageListFragment) fragment;
                    return i == gamePagesFragment.adapter.getItemCount() - 1 && gamePagesFragment.loadStateAdapter.getItemCount() > 0 || gamePagesFragment.pageAdapter.getItemViewType(i) == 999 ? PreferenceStore.spanCount(gamePagesFragment.requireContext()) : singleSpan;
                }
        }
    }
}
