// Stand-in for the measurement script scope: named values, copied before a change.
package measure;

import com.google.android.gms.internal.measurement.MeasurementValue;

import java.util.HashMap;
import java.util.Map;

public final class Scope {
    public final Map<String, MeasurementValue> values = new HashMap<>();

    public Scope copy() {
        Scope copy = new Scope();
        copy.values.putAll(values);
        return copy;
    }

    public void set(String name, MeasurementValue value) {
        values.put(name, value);
    }
}
