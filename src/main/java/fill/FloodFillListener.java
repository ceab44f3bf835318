package fill;

/**
 * Hears each fill of the colouring view; the view plays the fill sound through its activity.
 */
public interface FloodFillListener {
}
