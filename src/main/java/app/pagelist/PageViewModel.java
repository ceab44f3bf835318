package app.pagelist;

import android.app.Application;

import app.core.ImageDecodeHelper;
import app.paging.PageRemoteMediator;
import app.ui.BaseViewModel;

import com.lanletec.core.data.room.AppDatabase;

import common.FlowHelpers;

import flow.Flow;

import pager.Pager;

import pages.list.PageSourceFactory;

import paging.PagingConfig;

import reactive.Stream;

import scope.Scope;

/**
 * Holds one paged stream whose game id and slug are fixed at construction. A different game needs
 * a new view model.
 */
public final class PageViewModel extends BaseViewModel {
    public final ImageDecodeHelper dataSource;
    public final Long gameId;
    public final Stream pageFlow;

    public PageViewModel(Application application, Long gameId, String gameSlug) {
        super();
        dataSource = new ImageDecodeHelper(application);
        String packageName = application.getPackageName();
        this.gameId = gameId;
        Scope scope = com.bumptech.glide.e_2.getViewModelScope(this);
        // The mediator gets the database held by dataSource, the package name, the slug twice, and
        // the game id. The pager output is buffered with capacity -1.
        this.pageFlow = com.bumptech.glide.e_2.asFlowable(FlowHelpers.buffer((Flow) new Pager(new PagingConfig(10), null, new PageRemoteMediator(settings, (AppDatabase) dataSource.primary, packageName, gameSlug, gameSlug, gameId), new PageSourceFactory(this, 1)).flow, -1));
        rxpaging.CachedStream.cachedIn(pageFlow, scope);
    }
}
