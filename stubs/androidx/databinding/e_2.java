// Stand-in for AndroidX Data Binding DataBinderMapper under its shrunk name: turns a layout's root view into its binding.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class e_2 {
    /**
     * The mappers of the modules this one depends on.
     */
    public List<e_2> a() {
        return Collections.emptyList();
    }

    /** A mapper of a module without layouts binds none. */
    public ViewDataBinding b(View view, int layoutId) {
        return null;
    }

    public ViewDataBinding c(View[] views, int layoutId) {
        return null;
    }
}
