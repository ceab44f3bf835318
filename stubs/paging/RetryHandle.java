// Stand-in for androidx.paging UiReceiver: the list's way to ask its loader to retry failed loads.
package paging;

public interface RetryHandle {
    void retry();
}
