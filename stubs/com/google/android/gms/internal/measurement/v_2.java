// Stand-in for Google Analytics' measurement script assignment: gives the scope with a value assigned.
package com.google.android.gms.internal.measurement;

import eval.Environment;

public interface v_2 {
    Environment h(n_2 value);
}
