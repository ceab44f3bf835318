// Stand-in for AndroidX WorkManager's Operation: its in-progress state.
package work;

import com.google.android.gms.internal.ads.o31;

public interface WorkOperation {
    o31 PENDING = new o31();
}
