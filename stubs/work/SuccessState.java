// Stand-in for AndroidX WorkManager's Operation.State.SUCCESS: the operation is done.
package work;

import com.google.android.gms.internal.ads.o31;

public final class SuccessState extends o31 {
}
