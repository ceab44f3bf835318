// Stand-in for OkHttp's HttpMethod.permitsRequestBody, under an invented name.
package report;

public final class AdSessionHolder {
    public static boolean permitsRequestBody(String method) {
        return !method.equals("GET") && !method.equals("HEAD");
    }
}
