// Stand-in for OkHttp's HttpMethod, under the name the code uses: whether a method may carry a request body.
package report;

public final class AdSessionHolder {
    public static boolean permitsRequestBody(String method) {
        return !method.equals("GET") && !method.equals("HEAD");
    }
}
