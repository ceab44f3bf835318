// Stand-in for RxJava Disposable: a subscription or task that can be cancelled.
package rx.disposables;

public interface Disposable {

    void dispose();

    /** Most of the app's observers only dispose; those that can tell override this. */
    default boolean isDisposed() {
        return false;
    }
}
