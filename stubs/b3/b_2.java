// Stand-in for Glide's DecodeFormat: the bitmap config a request prefers.
package b3;

public enum b_2 {
    PREFER_RGB_565
}
