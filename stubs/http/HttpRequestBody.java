// Stand-in for OkHttp's RequestBody: the body a request sends.
package http;

public abstract class HttpRequestBody {
}
