// Stand-in for androidx.paging LoadType: refresh, prepend or append; the mediator switches on the ordinal, so the order matters.
package pagingcore;

public enum LoadType {
    REFRESH,
    PREPEND,
    APPEND
}
