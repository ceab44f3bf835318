package pages.list;

import android.app.Application;

import app.core.ImageDecodeHelper;
import app.ui.BaseViewModel;

import flow.DataFlow;

import flowops.FlowOps;

import pager.PageLoader;

import paging.PageConfig;

import scopes.Scope;

import streams.Stream;

public final class PageViewModel extends BaseViewModel {
    public final Stream pages;
    public final ImageDecodeHelper repository;

    public PageViewModel(Application application) {
        this.repository = new ImageDecodeHelper(application);
        Scope scope = com.bumptech.glide.e_2.r(this);
        // Pages of 100 items. Every load gets a fresh source from PageSourceFactory in mode 0.
        this.pages = com.bumptech.glide.e_2.a(FlowOps.buffer((DataFlow) new PageLoader(new PageConfig(100), new PageSourceFactory(this, 0), 0).flow, -1));
        com.bumptech.glide.c_2.e(this.pages, scope);
    }
}
