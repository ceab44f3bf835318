package fill;

/**
 * What a tap on the colouring view does: fill the touched region, or pick the colour there.
 */
public enum FillModel {
    FILL_COLOR,
    PICK_COLOR
}
