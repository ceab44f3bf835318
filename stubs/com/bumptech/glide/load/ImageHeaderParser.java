// Stand-in for Glide's ImageHeaderParser: the ImageType a header parser returns; no type is named.
package com.bumptech.glide.load;

public interface ImageHeaderParser {

    enum ImageType {
    }
}
