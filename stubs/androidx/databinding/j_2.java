// Stand-in for AndroidX Data Binding ObservableArrayList under its shrunk name: a list the bindings may watch.
package androidx.databinding;

import java.util.ArrayList;

public class j_2<T> extends ArrayList<T> {
}
