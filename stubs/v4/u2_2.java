// Stand-in for the Mobile Ads SDK's request-configuration parcel.
package v4;

public final class u2_2 {
    public final o4.o_2 configuration;

    public u2_2(o4.o_2 configuration) {
        this.configuration = configuration;
    }
}
