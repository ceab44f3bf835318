package callback;

import android.util.Log;

/**
 * Receives the push token. It is only logged: the app sends it nowhere itself.
 */
public final class TokenListener implements g6.OnCompleteListener {

    @Override
    public final void onComplete(g6.Task task) {
        if (task.isSuccessful()) {
            Log.d("MainActivity", "FCM token: " + task.getResult());
        } else {
            Log.w("MainActivity", "Fetching FCM token failed", task.getException());
        }
    }
}
