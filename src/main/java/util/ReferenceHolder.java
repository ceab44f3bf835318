package util;

/**
 * Holds a reference for a later callback: value is the object called back (the paint screen,
 * for the paint-done dialog).
 */
public final class ReferenceHolder {
    public Object value;

    public ReferenceHolder(android.support.v4.media.b_2 helper) {
    }
}
