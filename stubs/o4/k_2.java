// Stand-in for the Mobile Ads SDK's LoadAdError: why an ad failed to load.
package o4;

public final class k_2 {

    public final int code;
    public final String message;

    public k_2(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
