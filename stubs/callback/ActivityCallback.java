// Stand-in for a Google Mobile Ads callback type that only appears as a parameter type.
package callback;

public interface ActivityCallback {
}
