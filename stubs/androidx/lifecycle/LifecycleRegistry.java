// Stand-in for AndroidX Lifecycle: the lifecycle an owner moves by hand and its observers follow.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class LifecycleRegistry extends Lifecycle {

    private final LifecycleOwner owner;
    private final List<LifecycleEventObserver> observers = new ArrayList<>();
    private State state = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public void addObserver(LifecycleEventObserver observer) {
        if (observers.contains(observer)) {
            return;
        }
        observers.add(observer);
        // A late observer is brought up to the current state, one event at a time, as AndroidX does.
        if (state.isAtLeast(State.CREATED)) {
            observer.onStateChanged(owner, Event.ON_CREATE);
        }
        if (state.isAtLeast(State.STARTED)) {
            observer.onStateChanged(owner, Event.ON_START);
        }
        if (state.isAtLeast(State.RESUMED)) {
            observer.onStateChanged(owner, Event.ON_RESUME);
        }
    }

    @Override
    public void removeObserver(LifecycleEventObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    public void handleLifecycleEvent(Event event) {
        state = event.getTargetState();
        // A copy, because observers may remove themselves while they are told.
        for (LifecycleEventObserver observer : new ArrayList<>(observers)) {
            observer.onStateChanged(owner, event);
        }
        if (state == State.DESTROYED) {
            observers.clear();
        }
    }
}
