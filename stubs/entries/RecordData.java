// Stand-in for Firebase Installations' InstallationResponse.
package entries;

public final class RecordData {
    public final String uri;
    public final String fid;
    public final String refreshToken;
    public final RecordKind responseCode;
    public final RecordDetail authToken;

    public RecordData(String uri, String fid, String refreshToken, RecordKind responseCode, RecordDetail authToken) {
        this.uri = uri;
        this.fid = fid;
        this.refreshToken = refreshToken;
        this.responseCode = responseCode;
        this.authToken = authToken;
    }
}
