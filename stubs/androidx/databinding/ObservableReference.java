// Stand-in for AndroidX Data Binding ObservableReference: how a binding starts and stops listening to one watched object.
package androidx.databinding;

import androidx.lifecycle.LifecycleOwner;

import java.io.Serializable;

public interface ObservableReference {
    void addListener(Serializable target);

    void removeListener(Object target);

    void setLifecycleOwner(LifecycleOwner owner);
}
