// Stand-in for AndroidX Lifecycle: an observer told of every lifecycle event of its owner.
package androidx.lifecycle;

public interface LifecycleEventObserver {

    void onStateChanged(LifecycleOwner source, Lifecycle.Event event);
}
