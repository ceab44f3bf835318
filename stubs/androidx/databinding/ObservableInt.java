// Stand-in for AndroidX Data Binding ObservableInt: an int that tells its listeners when it changes.
package androidx.databinding;

import java.io.Serializable;

public class ObservableInt extends BaseObservable implements Serializable {
    public int K;

    public ObservableInt(int value) {
        this.K = value;
    }

    public int get() {
        return K;
    }

    public void set(int value) {
        if (value != K) {
            this.K = value;
            notifyChange();
        }
    }
}
