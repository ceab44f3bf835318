// Stand-in for AndroidX Room's InvalidationTracker: tells observers which tables a write changed.
package room;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import androidx.lifecycle.LiveData;

public final class InvalidationTracker {
    private final storage.TransactionHelper database;
    private final Map<Runnable, Set<String>> observers = new LinkedHashMap<>();
    /** Tables written inside a transaction; observers hear of them when it ends. */
    private final Set<String> pending = new HashSet<>();

    public InvalidationTracker(storage.TransactionHelper database) {
        this.database = database;
    }

    private static Set<String> names(String[] tables) {
        Set<String> set = new HashSet<>();
        for (String table : tables) {
            set.add(table.toLowerCase(Locale.US));
        }
        return set;
    }

    public void addObserver(String[] tables, Runnable observer) {
        synchronized (observers) {
            observers.put(observer, names(tables));
        }
    }

    public void removeObserver(Runnable observer) {
        synchronized (observers) {
            observers.remove(observer);
        }
    }

    /** Called after a write. Inside a transaction the news waits until the transaction ends. */
    public void notifyChanged(String... tables) {
        Set<String> changed = names(tables);
        if (database.inTransaction()) {
            synchronized (pending) {
                pending.addAll(changed);
            }
            return;
        }
        dispatch(changed);
    }

    /** Called by the database when its outermost transaction has ended. */
    public void onTransactionEnded() {
        Set<String> changed;
        synchronized (pending) {
            changed = new HashSet<>(pending);
            pending.clear();
        }
        if (!changed.isEmpty()) {
            dispatch(changed);
        }
    }

    private void dispatch(Set<String> changed) {
        List<Runnable> toRun = new ArrayList<>();
        synchronized (observers) {
            for (Map.Entry<Runnable, Set<String>> entry : observers.entrySet()) {
                for (String table : entry.getValue()) {
                    if (changed.contains(table)) {
                        toRun.add(entry.getKey());
                        break;
                    }
                }
            }
        }
        for (Runnable observer : toRun) {
            observer.run();
        }
    }

    /** A LiveData that runs the query while observed, and again whenever one of the tables changes. */
    public LiveData createLiveData(String[] tables, Callable computeFunction) {
        return new RoomTrackingLiveData(this, tables, computeFunction);
    }
}
