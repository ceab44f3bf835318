// Stand-in for Glide's ArrayPool: hands out byte buffers, reusing released ones.
package pool;

import java.util.ArrayDeque;

public final class ByteArrayPool {
    private final ArrayDeque<byte[]> pool = new ArrayDeque<>();

    public synchronized byte[] get(int size) {
        for (byte[] buffer : pool) {
            if (buffer.length >= size) {
                pool.remove(buffer);
                return buffer;
            }
        }
        return new byte[size];
    }

    public synchronized void put(byte[] buffer) {
        pool.push(buffer);
    }
}
