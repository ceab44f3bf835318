// Stand-in for kotlinx.coroutines MainCoroutineDispatcher: a dispatcher for the UI thread.
package coroutine;

public abstract class MainCoroutineDispatcher extends CoroutineDispatcher {
}
