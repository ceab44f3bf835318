// Stand-in for AndroidX WorkManager's Operation.State.FAILURE: carries the cause.
package work;

import com.google.android.gms.internal.ads.o31;

public final class FailureState extends o31 {
    public Throwable throwable;
}
