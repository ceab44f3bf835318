// Stand-in for the Mobile Ads SDK's remote init callback: the stand-in settings manager never calls it back.
package v4;

public final class h2_2 {
    public h2_2(i2_2 manager) {
    }
}
