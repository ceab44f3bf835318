// Stand-in for AndroidX Paging's FlattenedPageController: the page events seen so far.
package store;

import java.util.ArrayList;
import java.util.List;

public final class StoreState {
    public final List<Object> events = new ArrayList<>();
}
