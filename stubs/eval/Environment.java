// Stand-in for Google Analytics' measurement script scope: named values and their flags.
package eval;

import java.util.HashMap;
import java.util.Map;

import com.google.android.gms.internal.measurement.n_2;

public final class Environment {
    public final Map<String, n_2> values = new HashMap<>();
    public final Map flags = new HashMap();

    public Environment copy() {
        Environment copy = new Environment();
        copy.values.putAll(values);
        copy.flags.putAll(flags);
        return copy;
    }

    public void assign(String name, n_2 value) {
        values.put(name, value);
    }
}
