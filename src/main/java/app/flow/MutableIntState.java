/*
 * Integer state kept in a shared flow built with 1, Integer.MAX_VALUE and DROP_OLDEST, seeded with
 * the initial value. getValue reads the newest buffered slot under the instance lock. addValue
 * reads that slot, adds delta and emits the sum under the same lock.
 */
package app.flow;

import channels.OverflowPolicy;

import flow.SharedFlowImpl;
import flow.StateFlow;

import util.Utils;

public final class MutableIntState extends SharedFlowImpl implements StateFlow {
    public MutableIntState(int initial) {
        super(1, Integer.MAX_VALUE, OverflowPolicy.DROP_OLDEST);
        tryEmit(initial);
    }

    @Override
    public final Object getValue() {
        Integer snapshot;
        synchronized (this) {
            Object[] buffer = this.buffer;
            Utils.checkNotNull(buffer);
            // The index reduces to head plus bufferSize minus 1, the newest slot. Masking with
            // buffer.length minus 1 wraps it around, e.g. head 5, bufferSize 1, length 2 gives
            // index 5, and 5 & 1 is 1.
            int index = (int) (replayIndex + (int) (head() + bufferSize - replayIndex) - 1L);
            snapshot = ((Number) buffer[buffer.length - 1 & index]).intValue();
        }
        return snapshot;
    }

    public final void addValue(int delta) {
        synchronized (this) {
            Object[] buffer = this.buffer;
            Utils.checkNotNull(buffer);
            int index = (int) (replayIndex + (int) (head() + bufferSize - replayIndex) - 1L);
            int number = ((Number) buffer[buffer.length - 1 & index]).intValue() + delta;
            tryEmit(number);
        }
    }
}
