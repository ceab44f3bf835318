/*
 * Wraps an inflated game card view; StateViewBinding receives only the root.
 */
package app.bindings;

import android.view.View;

/**
 * Root-only game card.
 */
public final class ItemGameBinding extends StateViewBinding {

    public ItemGameBinding(View view) {
        super(view);
    }
}
