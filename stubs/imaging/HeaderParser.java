// Stand-in for Glide: ImageHeaderParser.getType(InputStream).
package imaging;

import java.io.IOException;

import com.bumptech.glide.load.ImageHeaderParser;

import resource.PooledBufferedStream;

public interface HeaderParser {
    ImageHeaderParser.ImageType parseType(PooledBufferedStream stream) throws IOException;
}
