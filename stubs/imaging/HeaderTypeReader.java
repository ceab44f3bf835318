// Stand-in for Glide: ImageHeaderParserUtils.TypeReader.
package imaging;

import java.io.IOException;

import com.bumptech.glide.load.ImageHeaderParser;

public interface HeaderTypeReader {
    ImageHeaderParser.ImageType getType(HeaderParser parser) throws IOException;
}
