// Stand-in for RxJava Consumer: receives each value of a stream.
package functions;

public interface ResultCallback {
    void onResult(Object value);
}
