// Stand-in for a measurement scope function: gives a scope with one more value.
package com.google.android.gms.internal.measurement;

import measure.Scope;

public interface ValueFunction {
    Scope configure(MeasurementValue value);
}
