// Stand-in for AndroidX Lifecycle: a class whose lifecycle others can follow.
package androidx.lifecycle;

public interface LifecycleOwner {

    Lifecycle getLifecycle();
}
