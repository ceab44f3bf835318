// Stand-in for Okio's BufferedSource: the bytes of a response body.
package shared;

import java.io.InputStream;

public interface ByteSource {
    InputStream inputStream();
}
