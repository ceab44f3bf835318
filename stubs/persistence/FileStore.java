// Stand-in for Firebase Crashlytics' FileStore: the folder the crash metadata lives in.
package persistence;

import java.io.File;

public interface FileStore {
    File getFilesDir();
}
