package c6;

/**
 * Holds a reference for a later callback: J is the object called back (the paint screen, for the
 * paint-done dialog).
 */
public final class j5_2 {
    public Object J;

    public j5_2(android.support.v4.media.b_2 helper) {
    }
}
