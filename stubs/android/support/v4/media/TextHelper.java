// Stand-in for R8's outlined code: a string concatenation.
package android.support.v4.media;

public final class TextHelper {
    public static String concat(String text, int number) {
        return text + number;
    }
}
