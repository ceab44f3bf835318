package colors;

/**
 * The listener a palette swatch hands its taps to. PaintColorCardBinding reads the concrete
 * listener's kind to tell the paint screen from other hosts.
 */
public interface ColorClickListener {
}
