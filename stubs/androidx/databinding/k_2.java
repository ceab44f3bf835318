// Stand-in for AndroidX Data Binding: ObservableBoolean under its shrunk name; d(boolean) is set.
package androidx.databinding;

public class k_2 extends ObservableBoolean {
    public k_2(boolean value) {
        super(value);
    }

    public final void d(boolean value) {
        set(value);
    }
}
