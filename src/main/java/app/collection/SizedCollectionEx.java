/*
 * Sized collection that is also an Rx Disposable, adding no members.
 */
package app.collection;

import rx.disposables.Disposable;

public interface SizedCollectionEx extends SizedCollection, Disposable {
}
