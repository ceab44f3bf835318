// Stand-in for AndroidX Data Binding ObservableField: holds the value a binding reads.
package androidx.databinding;

import java.io.Serializable;

public class ObservableField<T> extends BaseObservable implements Serializable {
    public T mValue;

    public ObservableField(T value) {
        this.mValue = value;
    }
}
