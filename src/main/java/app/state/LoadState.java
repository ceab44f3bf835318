package app.state;

/**
 * The state of a request that fills a list: shown as a spinner, the list, a retry button or an
 * empty view.
 */
public enum LoadState {
    LOADING,
    SUCCESS,
    ERROR,
    EMPTY
}
