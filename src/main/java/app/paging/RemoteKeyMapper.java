/*
 * Serves as the two mapping steps of PageRemoteMediator's load chain, chosen by kind. Kind 0 takes
 * the PageRemoteKey: a null next key ends paging with MediatorSuccess(true), and otherwise it
 * calls PageApi.getPages for that key on the io scheduler and chains a kind 1 mapper onto the
 * response. Kind 1 stores the ResponsePaginate through a PageResponseWriter inside one database
 * transaction. It then reports the end of pagination when the response has no next value.
 */
package app.paging;

import androidx.emoji2.text.PageResponseWriter;

import com.lanletec.core.data.model.ResponsePaginate;
import com.lanletec.core.data.model.page.Page;
import com.lanletec.core.data.model.page.PageRemoteKey;

import database.TransactionHelper;

import functions.RxFunction;

import java.util.Objects;

import rx.operators.SwitchingObservable;

import pagingcore.LoadType;
import pagingcore.MediatorSuccess;

import rx.core.Scheduler;
import rx.core.Single;

import schedulers.Schedulers;

import singles.SingleOperator;
import singles.SourceSingle;

public final class RemoteKeyMapper implements RxFunction {
    public final int kind;
    public final PageRemoteMediator mediator;
    public final LoadType loadType;

    public RemoteKeyMapper(PageRemoteMediator mediator, LoadType loadType, int kind) {
        this.kind = kind;
        this.mediator = mediator;
        this.loadType = loadType;
    }

    @Override
    public final Object apply(Object paramObject) {
        switch (kind) {
            case 0:
                PageRemoteKey pageRemoteKeyEntity = (PageRemoteKey) paramObject;
                Integer nextKey = pageRemoteKeyEntity.nextKey;
                // A key whose nextKey is null yields MediatorSuccess(true) with no network call.
                // The key made for ordinal 0 has nextKey 1, so that load requests page 1.
                if (nextKey == null) {
                    MediatorSuccess mRemoteMediatorConnection = new MediatorSuccess(true);
                    return new SourceSingle(2, mRemoteMediatorConnection);
                } else {
                    paramObject =
                            mediator.api.getPages(mediator.packageName, mediator.gameSlug, nextKey);

                    Scheduler io = Schedulers.io;
                    Objects.requireNonNull(io, "scheduler is null");
                    SwitchingObservable subscribeOn = new SwitchingObservable((Single) paramObject, 1, io);
                    // The same mediator and loadType pass on to the storing step, which hands them
                    // to PageResponseWriter together with the response.
                    RemoteKeyMapper storeResponse = new RemoteKeyMapper(mediator, loadType, 1);
                    return new SingleOperator(subscribeOn, storeResponse, 1);
                }
            default:
                ResponsePaginate<Page> paramPagedResponse = (ResponsePaginate<Page>) paramObject;
                PageResponseWriter storePage = new PageResponseWriter(9, mediator, loadType, paramPagedResponse);
                // setTransactionSuccessful is reached only if storePage.run returns normally. An
                // exception from storePage ends the transaction unmarked.
                TransactionHelper transactionHelper = mediator.database;
                transactionHelper.beginTransaction();
                try {
                    storePage.run();
                    transactionHelper.setTransactionSuccessful();
                } finally {
                    transactionHelper.endTransaction();
                }

                // This is computed only after the transaction has ended. For example, a response
                // whose getNext() returns null gives MediatorSuccess(true), and any non-null next
                // value gives false.
                boolean bool = paramPagedResponse.getNext() == null;
                return new MediatorSuccess(bool);
        }
    }
}
