// Stand-in for AndroidX RecyclerView.Adapter: makes and binds the rows a RecyclerView shows, and reports changes.
package recycler;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerAdapter {
    /** The observers of this adapter: the RecyclerView showing it, or a merged adapter holding it. */
    public final AdapterDataObservable observable = new AdapterDataObservable();
    /** 1 allows restoring a list's saved state at once, 2 only when not empty, 3 never. */
    public int stateRestorationPolicy = 1;

    public abstract int getItemCount();

    public abstract RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType);

    public abstract void onBindViewHolder(RecyclerView.ViewHolder holder, int position);

    public int getItemViewType(int position) {
        return 0;
    }

    /** -1 is RecyclerView.NO_ID: rows have no stable ids. */
    public long getItemId(int position) {
        return -1L;
    }

    public void registerObserver(RecyclerView.AdapterDataObserver observer) {
        observable.registerObserver(observer);
    }

    public void unregisterObserver(RecyclerView.AdapterDataObserver observer) {
        observable.unregisterObserver(observer);
    }

    public final void notifyDataSetChanged() {
        observable.notifyChanged();
    }

    public void setStateRestorationPolicy(int policy) {
        stateRestorationPolicy = policy;
        observable.notifyStateRestorationPolicyChanged();
    }
}
