// Stand-in for the Mobile Ads SDK's AdRequest: a request for one ad; the stand-in ads need nothing from it.
package o4;

public final class AdRequest {
    public AdRequest(Object builder) {
    }
}
