// Stand-in for Glide's GifOptions: holds the GIF decode-format option key.
package m3;

public final class i_2 {

    public static final String a = "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat";
}
