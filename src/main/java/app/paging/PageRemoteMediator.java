/*
 * Drives remote paging for one package name, game slug and label. loadSingle picks a starting
 * remote key by load type and moves that work onto Schedulers.io. It then hands the key to a
 * RemoteKeyMapper, which fetches the next page from PageApi and stores it. initializeSingle always
 * answers LAUNCH_INITIAL_REFRESH. The label ties each load to one row of the page_remote_key
 * table, and errors from the whole chain pass through an ErrorMapper before reaching the caller.
 */
package app.paging;

import app.action.ActionModel;

import api.PageApi;

import app.core.PageRepository;
import app.core.RemoteKeyDao;

import callables.DaoCallable;

import com.lanletec.core.data.model.page.PageRemoteKey;
import com.lanletec.core.data.room.AppDatabase;

import database.SqlQuery;

import java.util.Objects;

import mappers.ErrorMapper;

import rx.operators.SwitchingObservable;

import pagingcore.InitializeAction;
import pagingcore.LoadType;
import pagingcore.MediatorSuccess;

import queries.QueryFactory;

import rx.core.Scheduler;
import rx.core.Single;

import rxpaging.BaseRxRemoteMediator;

import schedulers.Schedulers;

import singles.SingleOperator;
import singles.SourceSingle;

/**
 * Remote mediator for pages of one package, game slug and label. Each load starts from a remote key
 * and continues through RemoteKeyMapper.
 */
public final class PageRemoteMediator extends BaseRxRemoteMediator {
    public final PageApi api;
    public final AppDatabase database;
    public final PageRepository pageDao;
    public final RemoteKeyDao remoteKeyDao;
    public final Long gameId;
    public final String packageName;
    public final String label;
    public final String gameSlug;

    public PageRemoteMediator(PageApi api, AppDatabase database,
                              String packageName, String gameSlug, String label, Long gameId) {
        this.api = api;
        this.database = database;
        // pageDao and remoteKeyDao are taken from the database once here; the ordinal 2 branch of
        // loadSingle asks the database for a fresh remoteKeyDao instead.
        this.pageDao = database.pageDao();
        this.remoteKeyDao = database.remoteKeyDao();
        this.packageName = packageName;
        this.label = label;
        this.gameSlug = gameSlug;
        this.gameId = gameId;
    }

    @Override
    public final Single initializeSingle() {
        return Single.just(InitializeAction.LAUNCH_INITIAL_REFRESH);
    }

    @Override
    public final Single loadSingle(LoadType loadType) {
        SourceSingle pageRemoteKeyEntityMaybe = null;
        // Branches on the ordinal of loadType: 0 begins from a key for this label with next key 1,
        // 1 ends at once with MediatorSuccess(true), and 2 reads the stored key for this label.
        switch (loadType.ordinal()) {
            case 0:
                // The starting key is fixed at 1 and no stored key is read, so ordinal 0 always
                // requests page 1.
                PageRemoteKey pageRemoteKeyEntity = new PageRemoteKey(label, 1);
                pageRemoteKeyEntityMaybe = new SourceSingle(2, pageRemoteKeyEntity);
                break;
            case 1:
                MediatorSuccess mRemoteMediatorConnection = new MediatorSuccess(true);
                // Returns directly, skipping the io scheduler, the mapper and the ErrorMapper, so
                // no network call is made for this load type.
                return new SourceSingle(2, mRemoteMediatorConnection);
            case 2:
                RemoteKeyDao remoteKeyDao2 = database.remoteKeyDao();
                // The query has one placeholder; binding null when label is null keeps the bound
                // argument count at one.
                final SqlQuery _statement = QueryFactory.acquire(1, "SELECT * FROM page_remote_key WHERE label = ?");

                if (label == null) _statement.bindNull(1);
                else _statement.bindString(1, label);

                DaoCallable _resultsCallable = new DaoCallable(remoteKeyDao2, _statement, 13);
                ActionModel action = new ActionModel(1, _resultsCallable);
                pageRemoteKeyEntityMaybe = new SourceSingle(0, action);
        }

        Scheduler io = Schedulers.io;
        Objects.requireNonNull(io, "scheduler is null");
        // The key source runs on the io scheduler. RemoteKeyMapper kind 0 turns the key into
        // either a finished result or a network fetch. The ErrorMapper wraps the whole chain, so
        // failures in key lookup, fetch or storage all pass through it.
        SwitchingObservable subscribeOn = new SwitchingObservable(pageRemoteKeyEntityMaybe, 1, io);
        RemoteKeyMapper fetchNext = new RemoteKeyMapper(this, loadType, 0);
        SingleOperator flatMap = new SingleOperator(subscribeOn, fetchNext, 0);
        ErrorMapper errorMapper = new ErrorMapper(3);
        return new SingleOperator(flatMap, errorMapper, 2);
    }
}
