// Stand-in for Play services Tasks' Task as the ads code sees it: takes a failure listener.
package async;

import java.util.concurrent.Executor;

import tasks.FailureListener;

public interface ResultTask {
    ResultTask addListener(Executor executor, FailureListener listener);
}
