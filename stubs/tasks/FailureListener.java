// Stand-in for Play services Tasks' OnFailureListener: told why a task failed.
package tasks;

public interface FailureListener {
    void onFailure(Exception exception);
}
