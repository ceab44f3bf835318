// Stand-in for Glide's GifOptions: holds the GIF decode-format option key.
package m3;

public final class GifOptions {

    public static final String DECODE_FORMAT = "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat";
}
