// Stand-in for AndroidX Data Binding ObservableArrayList: a list the bindings may watch.
package androidx.databinding;

import java.util.ArrayList;

public class ObservableArrayList<T> extends ArrayList<T> {
}
