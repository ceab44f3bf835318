// Stand-in for Glide: ImageHeaderParserUtils.OrientationReader.
package load;

import java.io.IOException;

public interface OrientationReader {
    int decode(ImageHeaderParser parser) throws IOException;
}
