package scanline;

/**
 * The columns left to right, both included, of one row that the scan-line fill still has to scan.
 */
public final class ScanSpan {
    public final int left;
    public final int right;
    public final int row;

    /** The single pixel where a fill starts. */
    public ScanSpan(Point point) {
        this(point.x, point.x, point.y);
    }

    public ScanSpan(int left, int right, int row) {
        this.left = left;
        this.right = right;
        this.row = row;
    }
}
