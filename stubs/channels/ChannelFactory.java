// Stand-in for kotlinx.coroutines.flow: MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow), as called from Java.
package channels;

import flow.SharedChannel;

public final class ChannelFactory {
    private ChannelFactory() {
    }

    public static SharedChannel create(int replay, int extraBufferCapacity, overflow.OverflowPolicy overflow) {
        return new SharedChannel(replay, extraBufferCapacity, OverflowPolicy.valueOf(overflow.name()));
    }
}
