// Stand-in for the ads SDK's client singleton: its ping utility and version.
package v4;

import com.google.android.gms.internal.ads.or;

public final class AdsClient {
    public static final AdsClient instance = new AdsClient();

    public final or util = new or();
    public final VersionInfo versionInfo = new VersionInfo();

    /** The SDK version the client reports. */
    public static final class VersionInfo {
        public final String version = "0";
    }
}
