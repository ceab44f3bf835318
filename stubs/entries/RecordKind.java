// Stand-in for Firebase Installations: InstallationResponse.ResponseCode.
package entries;

public enum RecordKind {
}
