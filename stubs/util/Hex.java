// Stand-in for Glide's Util hex tables: the digits and the shared buffer for a SHA-256 key.
package util;

public final class Hex {
    public static final char[] DIGITS = "0123456789abcdef".toCharArray();
    public static final char[] BUFFER = new char[64];
}
