/*
 * Shows a paged list of apps fed by MoreAppViewModel, whose items are handed to the adapter and
 * whose page state drives the adapter's load-state row. The scroll listener pages through the
 * three PaginationCallbacks methods: it reads isLoading and hasMore, then calls loadPage, which
 * passes the page number to the view model's fetchPage.
 */
package com.lanletec.core.ui.moreapp;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.lansalor.brawltwo.R;
import com.lanletec.core.data.model.Application;

import java.util.List;

import app.bindings.ActivityMoreAppBinding;
import app.catalog.CatalogAdapter;
import app.pagination.PaginationCallbacks;
import app.pagination.PaginationScrollListener;
import app.state.LoadState;
import app.ui.BaseActivity;
import app.ui.BaseViewModel;
import gamead.GameAdListener;

/**
 * The maker's other apps in a list that loads more as it scrolls; a tap on an app opens its store
 * page. The list's retry row reloads the failed page (CatalogAdapter kind 1).
 */
public class MoreAppActivity extends BaseActivity implements GameAdListener, PaginationCallbacks {
    public MoreAppViewModel viewModel;
    public CatalogAdapter adapter;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityMoreAppBinding moreAppBinding = (ActivityMoreAppBinding) this.binding;
        this.adapter = new CatalogAdapter(1, this);
        moreAppBinding.recyclerView.setAdapter(this.adapter);
        moreAppBinding.recyclerView.addOnScrollListener(new PaginationScrollListener(moreAppBinding.recyclerView, this));
        // fetchPage sets items to one response's results, so each call here hands the adapter one
        // page.
        this.viewModel.items.observe(this, value -> this.adapter.addItems((List) value));
        this.viewModel.pageState.observe(this, value -> this.adapter.setLoadState((LoadState) value));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_app;
    }

    @Override
    public BaseViewModel createViewModel() {
        this.viewModel = (MoreAppViewModel) new ViewModelProvider(this).get(MoreAppViewModel.class);
        this.viewModel.setView(this);
        return this.viewModel;
    }

    @Override
    public void loadPage(int page) {
        this.viewModel.fetchPage(page);
    }

    @Override
    public boolean isLoading() {
        // fetchPage sets LOADING once the request is subscribed, and success or error replaces it,
        // so this matches the guard that drops requests during a load.
        return this.viewModel.pageState.getValue() == LoadState.LOADING;
    }

    @Override
    public boolean hasMore() {
        // Set from whether the last response had a next page; false once the final page has
        // arrived.
        return this.viewModel.hasMore;
    }

    /** The store app if there is one, else the store's web page. */
    @Override
    public void onGameAdClick(Application application) {
        String packageName = application.getPackageName();
        try {
            // Throws ActivityNotFoundException when no installed app handles the market scheme,
            // which sends control to the web fallback.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
