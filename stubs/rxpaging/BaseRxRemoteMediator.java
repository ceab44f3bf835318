// Stand-in for androidx.paging.rxjava3 RxRemoteMediator: fills the local database from the server, as Rx Singles.
package rxpaging;

import pagingcore.LoadType;

import rx.core.Single;

public abstract class BaseRxRemoteMediator {
    /** Emits an InitializeAction: whether to refresh from the server when the list starts. */
    public abstract Single initializeSingle();

    /** Loads the server page that the load type asks for into the database; emits MediatorSuccess or MediatorError. */
    public abstract Single loadSingle(LoadType loadType);
}
