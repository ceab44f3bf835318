// Stand-in for Glide's ByteBufferUtil: rewinds a buffer.
package util;

import java.nio.ByteBuffer;

public final class ByteBufferUtil {
    public static ByteBuffer rewind(ByteBuffer buffer) {
        return (ByteBuffer) buffer.position(0);
    }
}
