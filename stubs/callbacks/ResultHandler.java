// Stand-in for an AppCompat callback type that only appears in a cast.
package callbacks;

public interface ResultHandler {
}
