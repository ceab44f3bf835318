// Stand-in for Material's BadgeState.State: a badge's number, background colour and visibility.
package k6;

public final class b_2 {
    /** The number shown; -1 for none. */
    public int S = -1;

    /** The background colour, null for the default red. */
    public Integer K;

    /** Whether the badge shows. */
    public Boolean Z = Boolean.TRUE;
}
