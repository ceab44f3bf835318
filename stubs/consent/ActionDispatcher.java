// Stand-in for Google UMP's dispatcher of form actions: the executor the actions run on.
package consent;

import java.util.concurrent.Executor;

public final class ActionDispatcher {
    public final Executor executor;

    public ActionDispatcher(Executor executor) {
        this.executor = executor;
    }
}
