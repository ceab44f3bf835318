// Stand-in for Glide: ImageHeaderParser as the orientation reader calls it.
package load;

import java.io.IOException;
import java.nio.ByteBuffer;

import recycle.ArrayPool;

public interface ImageHeaderParser {
    int getOrientation(ByteBuffer buffer, ArrayPool pool) throws IOException;
}
