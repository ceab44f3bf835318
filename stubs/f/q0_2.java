// Stand-in for Firebase Messaging: a shrinker-merged task class; kind 13 is the token request: with no
// push service to register with, the token is an id made once per process.
package f;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.UUID;

public final class q0_2 implements Runnable {
    private static final String TOKEN = UUID.randomUUID().toString();

    public final g6.TaskCompletionSource taskSource;

    public q0_2(FirebaseMessaging messaging, int kind, g6.TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public void run() {
        taskSource.setResult(TOKEN);
    }
}
