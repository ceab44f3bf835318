// Stand-in for the Mobile Ads SDK's request-configuration parcel: the stand-in settings manager reads nothing from it.
package v4;

public final class u2_2 {
    public u2_2(o4.RequestConfiguration configuration) {
    }
}
