// Stand-in for AndroidX Data Binding: ObservableField under its shrunk name.
package androidx.databinding;

public class l_2<T> extends ObservableField<T> {
    public l_2(T value) {
        super(value);
    }
}
