package app.collection;

import disposables.Disposable;

/**
 * A sized collection that can also be disposed.
 */
public interface SizedCollectionEx extends SizedCollection, Disposable {
}
