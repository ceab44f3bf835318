// Stand-in for Firebase Crashlytics' FileStore: only its type is named, by the page repository and key storage.
package persistence;

public interface FileStore {
}
