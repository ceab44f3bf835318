// Stand-in for Kotlin's DurationUnit: a unit of a time span.
package timing;

import java.util.concurrent.TimeUnit;

public enum SpanUnit {
    SECONDS(TimeUnit.SECONDS);

    public final TimeUnit unit;

    SpanUnit(TimeUnit unit) {
        this.unit = unit;
    }
}
