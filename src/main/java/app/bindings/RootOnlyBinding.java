package app.bindings;

import android.view.View;

import androidx.databinding.u_2;

/**
 * Binding that holds only the root view, with no observed fields.
 */
public abstract class RootOnlyBinding extends u_2 {
    public static final int classInit;

    static {
        classInit = 0;
    }

    public RootOnlyBinding(View view) {
        super(null, view, 0);
    }
}
