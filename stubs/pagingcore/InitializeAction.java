// Stand-in for androidx.paging RemoteMediator.InitializeAction: whether to refresh from the server on start.
package pagingcore;

public enum InitializeAction {
    LAUNCH_INITIAL_REFRESH
}
