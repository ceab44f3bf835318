// Stand-in for Material's BadgeState.State: a badge's number, background colour and visibility.
package k6;

public final class State {
    /** The number shown; -1 for none. */
    public int number = -1;

    /** The background colour, null for the default red. */
    public Integer backgroundColor;

    /** Whether the badge shows. */
    public Boolean isVisible = Boolean.TRUE;
}
