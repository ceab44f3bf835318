// Stand-in for AndroidX Data Binding ObservableField: a value that tells its listeners when it changes.
package androidx.databinding;

import java.io.Serializable;

public class ObservableField<T> extends BaseObservable implements Serializable {
    public T K;

    public ObservableField() {
    }

    public ObservableField(T value) {
        this.K = value;
    }

    public T get() {
        return K;
    }

    public void set(T value) {
        if (value != K) {
            this.K = value;
            notifyChange();
        }
    }
}
