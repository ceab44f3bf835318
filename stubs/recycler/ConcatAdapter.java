// Stand-in for AndroidX RecyclerView's ConcatAdapter: shows the rows of several adapters one after another.
package recycler;

import android.support.v4.media.ConsentActionHandler;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

import lookup.PositionLookup;

public final class ConcatAdapter extends RecyclerAdapter {
    /** The merged-adapter controller: it keeps the wrappers and maps merged positions to them. */
    public final Object controller;
    /**
     * Each adapter numbers its view types on its own, so two adapters may both use type 0. The merged
     * type is an index into these lists, which give the wrapper and its own type back.
     */
    private final List<NestedAdapterWrapper> typeOwners = new ArrayList<>();
    private final List<Integer> localTypes = new ArrayList<>();

    public ConcatAdapter(RecyclerAdapter... adapters) {
        controller = new ConsentActionHandler(this);
        for (RecyclerAdapter adapter : adapters) {
            addAdapter(adapter);
        }
    }

    public void addAdapter(RecyclerAdapter adapter) {
        ConsentActionHandler handler = (ConsentActionHandler) controller;
        NestedAdapterWrapper wrapper = new NestedAdapterWrapper(adapter, this);
        int start = handler.countItemsBefore(null);
        ((List) handler.fifth).add(wrapper);
        if (wrapper.itemCount > 0) {
            observable.notifyRangeInserted(start, wrapper.itemCount);
        }
        handler.updateStateRestorationPolicy();
    }

    @Override
    public int getItemCount() {
        // A wrapper that is not in the list gets the total of all wrappers.
        return ((ConsentActionHandler) controller).countItemsBefore(null);
    }

    @Override
    public int getItemViewType(int position) {
        PositionLookup lookup = ((ConsentActionHandler) controller).findWrapperAndLocalPosition(position);
        NestedAdapterWrapper wrapper = (NestedAdapterWrapper) lookup.wrapper;
        int localType = wrapper.adapter.getItemViewType(lookup.localPosition);
        release(lookup);
        for (int i = 0; i < typeOwners.size(); i++) {
            if (typeOwners.get(i) == wrapper && localTypes.get(i) == localType) {
                return i;
            }
        }
        typeOwners.add(wrapper);
        localTypes.add(localType);
        return typeOwners.size() - 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        return typeOwners.get(viewType).adapter.onCreateViewHolder(parent, localTypes.get(viewType));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ConsentActionHandler handler = (ConsentActionHandler) controller;
        PositionLookup lookup = handler.findWrapperAndLocalPosition(position);
        NestedAdapterWrapper wrapper = (NestedAdapterWrapper) lookup.wrapper;
        ((IdentityHashMap) handler.fourth).put(holder, wrapper);
        wrapper.adapter.onBindViewHolder(holder, lookup.localPosition);
        release(lookup);
    }

    /** Hands the controller's shared lookup back, so the next lookup can use it again. */
    private static void release(PositionLookup lookup) {
        lookup.inUse = false;
        lookup.wrapper = null;
        lookup.localPosition = -1;
    }
}
