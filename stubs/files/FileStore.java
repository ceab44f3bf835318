// Stand-in for Crashlytics' FileStore: the folder its files live in.
package files;

import java.io.File;

public final class FileStore {
    public final File directory;

    public FileStore(File directory) {
        this.directory = directory;
    }
}
