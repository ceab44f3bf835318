// Stand-in for AndroidX Data Binding DataBinderMapper: turns a layout's root view into its binding.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    /**
     * The mappers of the modules this one depends on.
     */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }

    /** A mapper of a module without layouts binds none. */
    public ViewDataBinding getDataBinder(View view, int layoutId) {
        return null;
    }

    public ViewDataBinding getDataBinder(View[] views, int layoutId) {
        return null;
    }
}
