// Stand-in for Glide's RecyclableBufferedInputStream: a buffered stream whose buffer goes back to the pool.
package resource;

import java.io.BufferedInputStream;
import java.io.InputStream;

import pool.ByteArrayPool;

public final class PooledBufferedStream extends BufferedInputStream {
    private final ByteArrayPool pool;

    public PooledBufferedStream(InputStream in, ByteArrayPool pool) {
        super(in, 1);
        this.pool = pool;
        this.buf = pool.get(64 * 1024);
    }

    /** Gives the buffer back to the pool; the stream must not be read afterwards. */
    public synchronized void release() {
        if (buf != null) {
            pool.put(buf);
            buf = null;
        }
    }
}
