// Stand-in for OkHttp's Headers.Builder under an obfuscated name: request headers as name/value pairs.
package androidx.viewpager2.adapter;

import java.util.ArrayList;
import java.util.List;

public final class c_2 {

    public final List<String> namesAndValues = new ArrayList<>();

    /** The shrinker merged several classes here; kind 2 is the headers builder. */
    public c_2(int kind) {
    }

    public c_2 removeAll(String name) {
        for (int i = 0; i < namesAndValues.size(); i += 2) {
            if (name.equalsIgnoreCase(namesAndValues.get(i))) {
                namesAndValues.remove(i);
                namesAndValues.remove(i);
                i -= 2;
            }
        }
        return this;
    }

    /** A copy that later changes of this builder leave alone. */
    public c_2 toBuilder() {
        c_2 copy = new c_2(2);
        copy.namesAndValues.addAll(namesAndValues);
        return copy;
    }
}
