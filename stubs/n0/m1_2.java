// Stand-in for UMP's consent-info update request (kind 3): consent is granted here, so the request always
// succeeds and tells the success listener on the main thread.
package n0;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import z5.ConsentInfoUpdateFailureListener;
import z5.ConsentInfoUpdateSuccessListener;

public final class m1_2 implements Runnable {
    public final ConsentInfoUpdateSuccessListener success;

    public m1_2(n2.l_2 loader, Activity activity, q7.b_2 params, ConsentInfoUpdateSuccessListener success,
            ConsentInfoUpdateFailureListener failure, int kind) {
        this.success = success;
    }

    @Override
    public void run() {
        new Handler(Looper.getMainLooper()).post(success::onConsentInfoUpdateSuccess);
    }
}
