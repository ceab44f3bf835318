package colors;

/**
 * The screen that receives the colours picked in its palette list; on the paint screen it is
 * PaintActivity itself.
 */
public interface ColorSelectListener {
}
