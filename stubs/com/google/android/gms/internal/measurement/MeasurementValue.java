// Stand-in for a measurement script value: only its type is named.
package com.google.android.gms.internal.measurement;

public final class MeasurementValue {
}
