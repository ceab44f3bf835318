// Stand-in for AndroidX Data Binding ObservableBoolean: a boolean that tells its listeners when it changes.
package androidx.databinding;

import java.io.Serializable;

public class ObservableBoolean extends BaseObservable implements Serializable {
    // The code reads the value under three names (K, mValue, value); set() keeps them equal.
    public boolean K;
    public boolean mValue;
    public boolean value;

    public ObservableBoolean(boolean value) {
        this.K = value;
        this.mValue = value;
        this.value = value;
    }

    public boolean get() {
        return K;
    }

    public void set(boolean value) {
        if (value != K) {
            this.K = value;
            this.mValue = value;
            this.value = value;
            notifyChange();
        }
    }
}
