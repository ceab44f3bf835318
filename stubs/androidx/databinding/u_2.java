// Stand-in for AndroidX Data Binding: ViewDataBinding under its shrunk name; the engine is ViewDataBinding.
package androidx.databinding;

import android.view.View;

public abstract class u_2 extends ViewDataBinding {
    protected u_2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
