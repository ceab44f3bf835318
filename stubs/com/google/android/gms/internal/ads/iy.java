// Stand-in for the Google Mobile Ads SDK internal class of that name: a failure listener of the signal tasks; a failed signal task is simply not used.
package com.google.android.gms.internal.ads;

import tasks.FailureListener;

public final class iy implements FailureListener {
    public iy(int kind, Object owner) {
    }

    @Override
    public void onFailure(Exception exception) {
    }
}
