// Stand-in for Play services' OnFailureListener: told why a task failed.
package g6;

public interface OnFailureListener {
    void onFailure(Exception error);
}
