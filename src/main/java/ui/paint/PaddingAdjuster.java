package ui.paint;

public final class PaddingAdjuster {
    public final PaintDoneFragment host;

    public PaddingAdjuster(PaintDoneFragment host)
    {
        this.host = host;
    }

    /**
     * Arguments come as top, bottom, left, right, but setPadding takes left, top, right, bottom.
     */
    public final void applyBackground(int backgroundId, int top, int bottom, int left, int right)
    {
        // Id 0 keeps the background and padding as they are; the paint content is re-laid out
        // either way.
        if (backgroundId != 0)
        {
            host.binding6.frameBackground.setBackgroundResource(backgroundId);
            host.binding6.frontContainer.setPadding(left, top, right, bottom);
            host.binding6.frontContainer.requestLayout();
        }
        host.binding6.paintContent.requestLayout();
    }
}
