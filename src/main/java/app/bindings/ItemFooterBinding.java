/*
 * Wraps an inflated footer row view; StateViewBinding receives only the root.
 */
package app.bindings;

import android.view.View;

/**
 * Root-only footer row.
 */
public final class ItemFooterBinding extends StateViewBinding {

    public ItemFooterBinding(View view) {
        super(view);
    }
}
