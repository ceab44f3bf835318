/*
 * Base for operators that wrap one upstream ObservableSource, held in source for subclasses to
 * subscribe to.
 */
package rx.operators;

import rx.core.Observable;
import rx.core.ObservableSource;

public abstract class SourceObservable extends Observable {
    public final ObservableSource source;

    public SourceObservable(ObservableSource source) {
        this.source = source;
    }
}
