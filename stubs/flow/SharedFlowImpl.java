// Stand-in for kotlinx.coroutines.flow SharedFlowImpl: a hot flow that replays its latest values to each new collector.
package flow;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import channels.OverflowPolicy;

import coroutine.SupervisorJobBase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Values sit in a ring buffer whose length is a power of two; head is the index of the oldest one.
 * Only the last replay values are kept, as with DROP_OLDEST, and collectors get each new value as
 * it is emitted. The lock is this object.
 */
public class SharedFlowImpl implements Flow {
    public final int replay;
    public Object[] buffer;
    public long replayIndex;
    public int bufferSize;
    private long head;
    private final CopyOnWriteArrayList<FlowCollector> collectors = new CopyOnWriteArrayList<>();

    public SharedFlowImpl(int replay, int bufferCapacity, OverflowPolicy overflow) {
        this.replay = replay;
    }

    public final synchronized long head() {
        return head;
    }

    public final boolean tryEmit(Object value) {
        synchronized (this) {
            if (buffer == null) {
                buffer = new Object[2];
            } else if (bufferSize == buffer.length) {
                Object[] grown = new Object[buffer.length * 2];
                for (int i = 0; i < bufferSize; i++) {
                    grown[(int) (head + i) & (grown.length - 1)] = buffer[(int) (head + i) & (buffer.length - 1)];
                }
                buffer = grown;
            }
            buffer[(int) (head + bufferSize) & (buffer.length - 1)] = value;
            bufferSize++;
            while (bufferSize > replay) {
                buffer[(int) head & (buffer.length - 1)] = null;
                head++;
                bufferSize--;
            }
            replayIndex = head;
        }
        for (FlowCollector collector : collectors) {
            collector.emit(value, app.flow.EmptyContinuation.INSTANCE);
        }
        return true;
    }

    /** Replays the kept values, then passes on new ones until the collecting job ends. */
    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        List<Object> replayed = new ArrayList<>();
        synchronized (this) {
            for (int i = 0; i < bufferSize; i++) {
                replayed.add(buffer[(int) (head + i) & (buffer.length - 1)]);
            }
            collectors.add(collector);
        }
        for (Object value : replayed) {
            collector.emit(value, continuation);
        }
        SupervisorJobBase job = SupervisorJobBase.of(continuation.getContext());
        if (job != null) {
            job.invokeOnCompletion(() -> collectors.remove(collector));
        }
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
