package app.detail;

/**
 * The picture pager screen as its adapter and page items see it.
 */
public interface DetailPagerHost {
}
