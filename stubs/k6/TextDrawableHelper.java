// Stand-in for Material's TextDrawableHelper: d marks the badge text's width as to be measured again.
package k6;

public final class TextDrawableHelper {
    public boolean d = true;
}
