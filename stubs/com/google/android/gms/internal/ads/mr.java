// Stand-in for the Google Mobile Ads SDK internal class of that name: the SDK background executors, handed on to Android s shared thread pool.
package com.google.android.gms.internal.ads;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

public final class mr {
    public static final Executor a = AsyncTask.THREAD_POOL_EXECUTOR;
    public static final Executor b = AsyncTask.THREAD_POOL_EXECUTOR;
}
