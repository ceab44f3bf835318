package fill;

/**
 * One step of the undo or redo stack: filling the region at (x, y) with color takes it back.
 */
public final class UndoAction {
    public final int x;
    public final int y;
    public final int color;

    public UndoAction(int x, int y, int color) {
        this.x = x;
        this.y = y;
        this.color = color;
    }
}
