// Stand-in for RxJava OpenHashSet: the set of Disposables a DisposableBag holds.
package collection;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import rx.disposables.Disposable;

public final class OpenSet {

    private final LinkedHashSet<Disposable> items = new LinkedHashSet<>();

    public boolean add(Disposable disposable) {
        return items.add(disposable);
    }

    /** A copy, so the caller may dispose the items outside the bag's lock. */
    public List<Disposable> values() {
        return new ArrayList<>(items);
    }
}
