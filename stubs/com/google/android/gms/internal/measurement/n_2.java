// Stand-in for Google Analytics: the measurement script value type.
package com.google.android.gms.internal.measurement;

public interface n_2 {
}
