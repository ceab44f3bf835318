// Stand-in for Glide's Downsampler: holds the decode-format option key.
package k3;

public final class o_2 {

    public static final String f = "com.bumptech.glide.load.resource.bitmap.Downsampler.DecodeFormat";
}
