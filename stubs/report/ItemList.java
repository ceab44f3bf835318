// Stand-in for Firebase Crashlytics' ImmutableList: a list that cannot be changed.
package report;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public final class ItemList extends AbstractList {
    private final List items;

    public ItemList(List items) {
        this.items = new ArrayList(items);
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
