// Stand-in for Glide's Downsampler: holds the decode-format option key.
package k3;

public final class Downsampler {

    public static final String DECODE_FORMAT = "com.bumptech.glide.load.resource.bitmap.Downsampler.DecodeFormat";
}
