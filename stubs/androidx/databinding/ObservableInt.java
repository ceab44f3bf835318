// Stand-in for AndroidX Data Binding ObservableInt: an int that tells its listeners when it changes.
package androidx.databinding;

import java.io.Serializable;

public class ObservableInt extends BaseObservable implements Serializable {
    public int mValue;

    public ObservableInt(int value) {
        this.mValue = value;
    }

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            this.mValue = value;
            notifyChange();
        }
    }
}
