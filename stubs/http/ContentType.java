// Stand-in for OkHttp's MediaType: the charset parameter of a content type.
package http;

import java.util.Locale;

public final class ContentType {

    public final String charset;

    public ContentType(String value) {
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
