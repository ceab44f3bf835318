package callback;

import android.view.View;

/**
 * Receives the clicks of a binding's views; sourceId tells which view was clicked. The bindings
 * hand themselves to com.google.android.material.datepicker.x_2 as this listener.
 */
public interface ClickHandler {
    void onClick(View view, int sourceId);
}
