// Stand-in for Firebase's FirebaseInstallationsApi: only its type is named.
package x8;

public interface FirebaseInstallationsApi {
}
