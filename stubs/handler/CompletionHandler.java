// Stand-in for kotlinx.coroutines: a job completion handler, merged by kind.
package handler;

import app.core.ModelBuilder;

import flow.MutableSharedFlow;

/** Kind 2 closes the cached page-event flow: a null value tells its collectors that the source ended. */
public final class CompletionHandler implements Runnable {
    public final int kind;
    public final Object target;

    public CompletionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            default:
                ((MutableSharedFlow) ((ModelBuilder) target).second).tryEmit(null);
                break;
        }
    }
}
