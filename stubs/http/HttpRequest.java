// Stand-in for OkHttp's Request: an immutable request made from a builder.
package http;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import androidx.viewpager2.adapter.c_2;

import app.core.ModelBuilder;

public final class HttpRequest {

    public final Object url;
    public final String method;
    public final HttpRequestBody body;
    public final Map tags;
    public final c_2 headers;

    public HttpRequest(ModelBuilder builder) {
        // No null check here; OkHttp's Request.Builder.build() throws when the url was never set.
        this.url = builder.first;
        this.method = (String) builder.second;
        this.headers = ((c_2) builder.third).toBuilder();
        this.body = (HttpRequestBody) builder.fourth;
        Map builderTags = (Map) builder.fifth;
        this.tags = builderTags == null || builderTags.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(new LinkedHashMap(builderTags));
    }
}
