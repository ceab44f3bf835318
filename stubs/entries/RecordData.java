// Stand-in for Firebase Installations: InstallationResponse; only its constructor is called.
package entries;

public final class RecordData {
    public RecordData(String uri, String fid, String refreshToken, RecordKind responseCode, RecordDetail authToken) {
    }
}
