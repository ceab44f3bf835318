// Stand-in for AndroidX Room's RoomTrackingLiveData: re-runs its query off the main thread on each table change.
package room;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public final class RoomTrackingLiveData extends LiveData {
    /** Queries run here, as Room refuses them on the main thread. */
    private static final ExecutorService QUERY_EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "room-query");
        thread.setDaemon(true);
        return thread;
    });

    private final InvalidationTracker tracker;
    private final String[] tables;
    private final Callable computeFunction;
    private final Runnable onChange = this::refresh;
    private boolean started;

    public RoomTrackingLiveData(InvalidationTracker tracker, String[] tables, Callable computeFunction) {
        this.tracker = tracker;
        this.tables = tables;
        this.computeFunction = computeFunction;
    }

    private void refresh() {
        QUERY_EXECUTOR.execute(() -> {
            try {
                postValue(computeFunction.call());
            } catch (Exception e) {
                throw new RuntimeException("Exception while computing database live data.", e);
            }
        });
    }

    /** The first observer starts the tracking, and with it the first run of the query. */
    private synchronized void start() {
        if (!started) {
            started = true;
            tracker.addObserver(tables, onChange);
            refresh();
        }
    }

    @Override
    public void observe(LifecycleOwner owner, Observer observer) {
        super.observe(owner, observer);
        start();
    }

    @Override
    public void observeForever(Observer observer) {
        super.observeForever(observer);
        start();
    }
}
