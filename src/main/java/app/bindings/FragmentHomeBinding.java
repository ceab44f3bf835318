package app.bindings;

import android.view.View;

/**
 * Root-only layout of the home host.
 */
public final class FragmentHomeBinding extends StateViewBinding {

    public FragmentHomeBinding(View view) {
        super(view);
    }
}
