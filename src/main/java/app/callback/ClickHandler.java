package app.callback;

/**
 * The same binding click listener as callback.ClickHandler, under the name some bindings use.
 */
public interface ClickHandler extends callback.ClickHandler {
}
