// Stand-in for the Google Mobile Ads tagging library bridge: the WebView it answers in.
package tagging;

import android.webkit.WebView;

public final class TaggingBridge {
    public WebView webView;
}
