// Stand-in for AndroidX Data Binding: ObservableInt under its shrunk name; d(int) is set.
package androidx.databinding;

public class m_2 extends ObservableInt {
    public m_2(int value) {
        super(value);
    }

    public final void d(int value) {
        set(value);
    }
}
