// Stand-in for AndroidX SwipeRefreshLayout.OnRefreshListener: the user pulled the list down to refresh it.
package refresh;

public interface OnRefreshListener {
    void onRefresh();
}
