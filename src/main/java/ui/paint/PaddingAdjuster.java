/*
 * Applies a chosen frame background and its insets to the fragment's binding, then asks the paint
 * content to lay out again.
 */
package ui.paint;

public final class PaddingAdjuster {
    public final PaintDoneFragment host;

    public PaddingAdjuster(PaintDoneFragment host)
    {
        this.host = host;
    }

    public final void applyBackground(int backgroundId, int top, int bottom, int left, int right)
    {
        // An id of 0 skips the background and padding but still relays paintContent.
        if (backgroundId != 0)
        {
            host.doneBinding.frameBackground.setBackgroundResource(backgroundId);
            host.doneBinding.frontContainer.setPadding(left, top, right, bottom);
            host.doneBinding.frontContainer.requestLayout();
        }
        host.doneBinding.paintContent.requestLayout();
    }
}
