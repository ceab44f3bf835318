// Stand-in for Guava's SettableFuture as WorkManager uses it: completed once with a result or a failure.
package concurrent;

import java.util.concurrent.CompletableFuture;

import work.SuccessState;

public final class ResultFuture extends CompletableFuture<Object> {
    public boolean complete(SuccessState state) {
        return super.complete(state);
    }

    public boolean fail(Throwable throwable) {
        return completeExceptionally(throwable);
    }
}
