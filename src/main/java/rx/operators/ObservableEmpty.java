/*
 * Declares an observable type with no members beyond those it inherits from AbstractObservable.
 */
package rx.operators;

import rx.core.AbstractObservable;

public final class ObservableEmpty extends AbstractObservable {
}
