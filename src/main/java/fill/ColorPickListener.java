package fill;

/**
 * Hears the colour picked from the colouring view in PICK_COLOR mode.
 */
public interface ColorPickListener {
}
