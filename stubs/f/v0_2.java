// Stand-in for a shrinker-merged builder class of the libraries; kind 18 is the Mobile Ads SDK's AdRequest.Builder,
// which the stand-in ads need nothing from.
package f;

public final class v0_2 {
    public final int kind;

    public v0_2(int kind) {
        this.kind = kind;
    }
}
