// Stand-in for OkHttp's ResponseBody.BomAwareReader: reads a response body's bytes as text.
package http;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

import shared.ByteSource;

public final class CharsetReader extends Reader {

    private final Reader delegate;

    public CharsetReader(ByteSource source, Charset charset) {
        // Decodes with the given charset only; OkHttp's reader also detects and skips a byte-order
        // mark.
        this.delegate = new InputStreamReader(source.inputStream(), charset);
    }

    @Override
    public int read(char[] buffer, int offset, int length) throws IOException {
        return delegate.read(buffer, offset, length);
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }
}
