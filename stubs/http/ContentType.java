// Stand-in for OkHttp's MediaType: a content type and its charset parameter.
package http;

import java.util.Locale;

public final class ContentType {

    public final String mediaType;
    public final String charset;

    public ContentType(String value) {
        this.mediaType = value;
        String found = null;
        for (String part : value.split(";")) {
            String trimmed = part.trim();
            if (trimmed.toLowerCase(Locale.US).startsWith("charset=")) {
                found = trimmed.substring("charset=".length()).replace("\"", "");
            }
        }
        this.charset = found;
    }
}
