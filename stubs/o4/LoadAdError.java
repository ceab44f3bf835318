// Stand-in for the Mobile Ads SDK's LoadAdError: only its type is named, as no stand-in ad fails to load.
package o4;

public final class LoadAdError {
}
