// Stand-in for AndroidX WorkManager's Operation.State.SUCCESS.
package work;

import com.google.android.gms.internal.ads.o31;

public final class SuccessState extends o31 {
}
