// Stand-in for UMP's consent loader: M is the background executor the update request runs on.
package n2;

import android.os.AsyncTask;

public final class l_2 {
    public final Object M = AsyncTask.THREAD_POOL_EXECUTOR;
}
