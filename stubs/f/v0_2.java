// Stand-in for Google Mobile Ads: a shrinker-merged builder class; kind 18 is the SDK's AdRequest.Builder,
// which the stand-in ads need nothing from.
package f;

public final class v0_2 {
    public v0_2(int kind) {
    }
}
