// Stand-in for androidx.paging LoadType; the mediator switches on the ordinal, so the order matters.
package pagingcore;

public enum LoadType {
    REFRESH,
    PREPEND,
    APPEND
}
