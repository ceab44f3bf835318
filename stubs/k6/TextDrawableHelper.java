// Stand-in for Material's TextDrawableHelper: textWidthDirty marks the badge text's width as to be measured again.
package k6;

public final class TextDrawableHelper {
    public boolean textWidthDirty = true;
}
