// Stand-in for AndroidX Data Binding ObservableBoolean: a boolean that tells its listeners when it changes.
package androidx.databinding;

import java.io.Serializable;

public class ObservableBoolean extends BaseObservable implements Serializable {
    public boolean mValue;

    public ObservableBoolean(boolean value) {
        this.mValue = value;
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            this.mValue = value;
            notifyChange();
        }
    }
}
