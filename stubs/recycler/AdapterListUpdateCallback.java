// Stand-in for AndroidX RecyclerView's AdapterListUpdateCallback: passes a differ's list updates to an adapter.
package recycler;

/**
 * Unlike AndroidX, no onMoved exists here, so moves reach no adapter.
 */
public final class AdapterListUpdateCallback {
    public final RecyclerAdapter adapter;

    public AdapterListUpdateCallback(RecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    public void onInserted(int position, int count) {
        adapter.observable.notifyRangeInserted(position, count);
    }

    public void onRemoved(int position, int count) {
        adapter.observable.notifyRangeRemoved(position, count);
    }

    public void onChanged(int position, int count, Object payload) {
        adapter.observable.notifyRangeChanged(position, count, payload);
    }
}
