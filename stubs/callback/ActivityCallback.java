// Stand-in for Google Mobile Ads: a callback type that only appears as a parameter type.
package callback;

public interface ActivityCallback {
}
