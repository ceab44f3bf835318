// Stand-in for the Mobile Ads SDK's RequestConfiguration: child-directed and under-age tags, -1 when unset.
package o4;

public final class RequestConfiguration {
    public int a = -1;
    public int b = -1;
}
