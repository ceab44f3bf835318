// Stand-in for Play services' TaskCompletionSource: a is the task its owner finishes.
package g6;

public final class TaskCompletionSource {
    public final Task a = new Task();

    public void setResult(Object result) {
        a.setResult(result);
    }
}
