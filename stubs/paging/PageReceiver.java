// Stand-in for androidx.paging UiReceiver as the pull-to-refresh code names it: retry, or reload everything.
package paging;

public interface PageReceiver extends RetryHandle {
    void refresh();
}
