package colors;

import android.view.View;

/**
 * Host of a palette swatch outside the paint screen; it receives the tapped swatch view.
 */
public interface ClickCallback {
    void onClick(View view);
}
