// Stand-in for kotlinx.coroutines' Mutex: only its type is named, by a saved coroutine frame.
package sync;

public final class AsyncLock {
}
