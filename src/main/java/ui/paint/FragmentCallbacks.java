/*
 * Holds a reference to the PaintDoneFragment it was created for.
 */
package ui.paint;

public final class FragmentCallbacks implements p3.f_2 {
    public final PaintDoneFragment host;


    public FragmentCallbacks(PaintDoneFragment host)
    {
        this.host = host;
    }
}
