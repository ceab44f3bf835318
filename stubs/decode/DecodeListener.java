// Stand-in for Glide's DefaultOnHeaderDecodedListener: asks the platform decoder for the target size.
package decode;

import android.graphics.ImageDecoder;

import imaging.DecodeOptions;

public final class DecodeListener implements ImageDecoder.OnHeaderDecodedListener {
    private final int width;
    private final int height;

    /**
     * Unlike Glide, this stub ignores the options (downsampling, format).
     */
    public DecodeListener(int width, int height, DecodeOptions options) {
        this.width = width;
        this.height = height;
    }

    @Override
    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        if (width > 0 && height > 0) {
            decoder.setTargetSize(width, height);
        }
    }
}
