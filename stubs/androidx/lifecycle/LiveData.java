// Stand-in for AndroidX LiveData: a value holder whose observers hear of changes while their owner is started.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;

public class LiveData {

    /** Marks a LiveData that has never been given a value. */
    public static final Object NOT_SET = new Object();

    /** The current value, or NOT_SET before the first one. */
    public volatile Object mData = NOT_SET;

    private final Object pendingLock = new Object();
    private Object pending = NOT_SET;
    private int version;
    private final Map<Observer, Wrapper> observers = new LinkedHashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public LiveData() {
    }

    public LiveData(Object value) {
        this.mData = value;
        this.version = 1;
    }

    /**
     * Values reach the observer only while the owner is started; the observer is dropped when the
     * owner is destroyed.
     */
    public void observe(LifecycleOwner owner, Observer observer) {
        // A second observe of an observer already added simply returns here, where AndroidX throws
        // IllegalArgumentException if it was added with another owner; there is no main-thread
        // check either, unlike AndroidX.
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED
                || observers.containsKey(observer)) {
            return;
        }
        Wrapper wrapper = new Wrapper(owner, observer);
        observers.put(observer, wrapper);
        owner.getLifecycle().addObserver(wrapper);
    }

    public void observeForever(Observer observer) {
        // An observer already bound to an owner is ignored here, whereas AndroidX throws
        // IllegalArgumentException.
        if (observers.containsKey(observer)) {
            return;
        }
        Wrapper wrapper = new Wrapper(null, observer);
        observers.put(observer, wrapper);
        wrapper.setActive(true);
    }

    public void removeObserver(Observer observer) {
        Wrapper wrapper = observers.remove(observer);
        if (wrapper != null) {
            if (wrapper.owner != null) {
                wrapper.owner.getLifecycle().removeObserver(wrapper);
            }
            wrapper.active = false;
        }
    }

    public Object getValue() {
        Object value = mData;
        return value == NOT_SET ? null : value;
    }

    protected void setValue(Object value) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot invoke setValue on a background thread");
        }
        version++;
        mData = value;
        for (Wrapper wrapper : observers.values().toArray(new Wrapper[0])) {
            wrapper.considerNotify();
        }
    }

    /** Hands the value to the main thread; only the last of several quick posts is delivered. */
    protected void postValue(Object value) {
        boolean post;
        synchronized (pendingLock) {
            post = pending == NOT_SET;
            pending = value;
        }
        if (post) {
            MAIN.post(() -> {
                Object next;
                synchronized (pendingLock) {
                    next = pending;
                    pending = NOT_SET;
                }
                setValue(next);
            });
        }
    }

    private final class Wrapper implements LifecycleEventObserver {
        final LifecycleOwner owner;
        final Observer observer;
        boolean active;
        int lastVersion;

        Wrapper(LifecycleOwner owner, Observer observer) {
            this.owner = owner;
            this.observer = observer;
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            Lifecycle.State state = source.getLifecycle().getCurrentState();
            if (state == Lifecycle.State.DESTROYED) {
                removeObserver(observer);
                return;
            }
            setActive(state.isAtLeast(Lifecycle.State.STARTED));
        }

        /**
         * No onActive or onInactive hook runs as the count of active observers crosses zero,
         * unlike AndroidX.
         */
        void setActive(boolean newActive) {
            if (active == newActive) {
                return;
            }
            active = newActive;
            if (active) {
                considerNotify();
            }
        }

        void considerNotify() {
            if (!active || lastVersion >= version || mData == NOT_SET) {
                return;
            }
            lastVersion = version;
            observer.onChanged(mData);
        }
    }
}
