package app.bindings;

import android.view.View;

/**
 * Row shown when the promoted-apps list is empty.
 */
public final class ItemGameAdEmptyBinding extends StateViewBinding {
    // Read by CatalogAdapter before inflating, which makes sure the class is loaded.
    public static final int classInit = 0;

    public ItemGameAdEmptyBinding(View view) {
        super(view);
    }
}
