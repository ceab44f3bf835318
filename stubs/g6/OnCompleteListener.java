// Stand-in for Play services' OnCompleteListener: told when a task is over, whatever its outcome.
package g6;

public interface OnCompleteListener {
    void onComplete(Task task);
}
