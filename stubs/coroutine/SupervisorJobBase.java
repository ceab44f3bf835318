// Stand-in for kotlinx.coroutines SupervisorJob / Job: a cancellable unit of work in a coroutine context.
package coroutine;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/**
 * A job with children. Cancelling it cancels the children; a child's failure does not cancel it,
 * as with a supervisor. Completion handlers run once, when the job is cancelled or completes.
 */
public class SupervisorJobBase extends AbstractCoroutineContextElement {
    public static final CoroutineContext.Key<SupervisorJobBase> KEY = new CoroutineContext.Key<SupervisorJobBase>() {
    };

    private final SupervisorJobBase parent;
    private final List<Object> children = new ArrayList<>();
    private final List<Runnable> handlers = new ArrayList<>();
    private boolean active = true;

    public SupervisorJobBase(Object parent) {
        super(KEY);
        this.parent = parent instanceof SupervisorJobBase ? (SupervisorJobBase) parent : null;
        if (this.parent != null) {
            this.parent.attachChild(this);
        }
    }

    /** The job of a context, or null when it has none. */
    public static SupervisorJobBase of(CoroutineContext context) {
        return context == null ? null : context.get(KEY);
    }

    public final synchronized boolean isActive() {
        return active;
    }

    private void attachChild(SupervisorJobBase child) {
        boolean cancelNow;
        synchronized (this) {
            cancelNow = !active;
            if (active) {
                children.add(child);
            }
        }
        if (cancelNow) {
            child.cancel();
        }
    }

    private synchronized void detachChild(SupervisorJobBase child) {
        children.remove(child);
    }

    /** Runs the handler when the job ends; at once if it has already ended. */
    public final void invokeOnCompletion(Runnable handler) {
        synchronized (this) {
            if (active) {
                handlers.add(handler);
                return;
            }
        }
        handler.run();
    }

    /** Cancels this job and its children, and runs the completion handlers. */
    public void cancel() {
        finish();
    }

    /** Marks the job done; a finished job stays finished. */
    protected final void finish() {
        List<Object> endedChildren;
        List<Runnable> endedHandlers;
        synchronized (this) {
            if (!active) {
                return;
            }
            active = false;
            endedChildren = new ArrayList<>(children);
            endedHandlers = new ArrayList<>(handlers);
            children.clear();
            handlers.clear();
        }
        // A finished child no longer needs its parent's cancellation.
        if (parent != null) {
            parent.detachChild(this);
        }
        for (Object child : endedChildren) {
            ((SupervisorJobBase) child).cancel();
        }
        for (Runnable handler : endedHandlers) {
            handler.run();
        }
    }
}
