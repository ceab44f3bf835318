// Stand-in for kotlinx.coroutines.flow: MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow), as called from Java.
package channels;

import flow.MutableSharedFlow;

public final class ChannelFactory {
    private ChannelFactory() {
    }

    public static MutableSharedFlow create(int replay, int extraBufferCapacity, overflow.OverflowPolicy overflow) {
        return new MutableSharedFlow(replay, extraBufferCapacity, OverflowPolicy.valueOf(overflow.name()));
    }
}
