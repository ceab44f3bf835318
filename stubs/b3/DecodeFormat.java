// Stand-in for Glide's DecodeFormat: the bitmap config a request prefers.
package b3;

public enum DecodeFormat {
    PREFER_RGB_565
}
