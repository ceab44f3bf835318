// Stand-in for AppCompat: a callback type that only appears in a cast.
package callbacks;

public interface ResultHandler {
}
