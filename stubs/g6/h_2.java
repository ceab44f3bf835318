// Stand-in for Play services' TaskCompletionSource: a is the task its owner finishes.
package g6;

public final class h_2 {
    public final Task a = new Task();

    public void setResult(Object result) {
        a.setResult(result);
    }
}
