package handlers;

import androidx.fragment.app.Fragment;

import functions.ResultCallback;

import pages.list.PageListFragment;

import paging.PagingData;

/**
 * Receives values for a fragment. Kind 18 hands each PagingData of the works list to its adapter,
 * tied to the fragment's lifecycle.
 */
public final class FragmentHandler implements ResultCallback {
    public final int kind;
    public final Fragment fragment;

    public FragmentHandler(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Object value) {
        switch (kind) {
            default: {
                PageListFragment pageListFragment = (PageListFragment) fragment;
                pageListFragment.adapter.submitData(pageListFragment.lifecycleRegistry, (PagingData) value);
                break;
            }
        }
    }
}
