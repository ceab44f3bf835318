// Stand-in for Glide's ImageHeaderParser: the image types a header can name.
package com.bumptech.glide.load;

public interface ImageHeaderParser {

    enum ImageType {
        GIF,
        JPEG,
        RAW,
        PNG_A,
        PNG,
        WEBP_A,
        WEBP,
        ANIMATED_WEBP,
        AVIF,
        ANIMATED_AVIF,
        UNKNOWN
    }
}
