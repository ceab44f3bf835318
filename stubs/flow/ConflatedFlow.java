// Stand-in for kotlinx.coroutines.flow conflate() (buffer with capacity -1): a slow collector gets only the latest value.
package flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Never makes the upstream wait: while the downstream is still busy with an earlier value (its
 * emit suspended), a newer value replaces any value that waits, and the waiting value is sent
 * when the downstream resumes.
 */
public final class ConflatedFlow implements Flow {
    public final Flow upstream;

    public ConflatedFlow(Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return upstream.collect(new Conflating(collector, continuation.getContext()), continuation);
    }

    static final class Conflating implements FlowCollector, Continuation<Object> {
        private final FlowCollector downstream;
        private final CoroutineContext context;
        private boolean busy;
        private boolean hasWaiting;
        private Object waiting;

        Conflating(FlowCollector downstream, CoroutineContext context) {
            this.downstream = downstream;
            this.context = context;
        }

        @Override
        public Object emit(Object value, Continuation continuation) {
            synchronized (this) {
                if (busy) {
                    waiting = value;
                    hasWaiting = true;
                    return Unit.INSTANCE;
                }
                busy = true;
            }
            deliver(value);
            return Unit.INSTANCE;
        }

        private void deliver(Object value) {
            while (true) {
                if (downstream.emit(value, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return;
                }
                synchronized (this) {
                    if (!hasWaiting) {
                        busy = false;
                        return;
                    }
                    value = waiting;
                    waiting = null;
                    hasWaiting = false;
                }
            }
        }

        @Override
        public CoroutineContext getContext() {
            return context;
        }

        /** The downstream finished the value it suspended on: send the one that waits, if any. */
        @Override
        public void resumeWith(Object result) {
            Object value;
            synchronized (this) {
                if (!hasWaiting) {
                    busy = false;
                    return;
                }
                value = waiting;
                waiting = null;
                hasWaiting = false;
            }
            deliver(value);
        }
    }
}
