// Stand-in for Play services Tasks' OnSuccessListener: told a task's result.
package tasks;

public interface SuccessListener {
    void onSuccess(Object result);
}
