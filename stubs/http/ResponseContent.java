// Stand-in for OkHttp's ResponseBody: a response's bytes, content type and the reader made over them.
package http;

import java.io.IOException;

import shared.ByteSource;

public abstract class ResponseContent {

    /** Made on first read and kept, so every later read shares it. */
    public CharsetReader reader;

    public abstract ByteSource source();

    public abstract ContentType contentType();

    public void close() {
        try {
            source().inputStream().close();
        } catch (IOException ignored) {
            // Closing a body that is already gone has nothing left to release.
        }
    }
}
