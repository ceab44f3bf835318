package app.text;

/**
 * The text sizes, in sp, offered for a text sticker on a finished picture.
 */
public final class TextSettings {
    private static TextSettings instance;

    public float smallSize = 16f;
    public float middleSize = 24f;
    public float largeSize = 32f;
    public float hugeSize = 44f;

    public static synchronized TextSettings getInstance() {
        if (instance == null) {
            instance = new TextSettings();
        }
        return instance;
    }
}
