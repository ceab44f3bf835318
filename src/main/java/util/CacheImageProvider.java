package util;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Lets the app chosen to share or set a picture read the copy that ImageUtils wrote into the
 * cache, read only and by file name only.
 */
public final class CacheImageProvider extends ContentProvider {
    public static final String DIR = "images";

    /**
     * The authority is the package name plus ".images". It has to match the authority this
     * provider is registered under, or a resolver will not route the Uri here.
     */
    public static Uri uriFor(Context context, String name) {
        return Uri.parse("content://" + context.getPackageName() + ".images/" + name);
    }

    private File fileFor(Uri uri) throws FileNotFoundException {
        // Only the last path segment is kept, so a path such as /x/y/image.jpg resolves to
        // images/image.jpg in the cache.
        File file = new File(new File(getContext().getCacheDir(), DIR), new File(uri.getPath()).getName());
        if (!file.exists()) {
            throw new FileNotFoundException(uri.toString());
        }
        return file;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The mode the caller asks for is ignored; the descriptor is opened read only in every
        // case.
        return ParcelFileDescriptor.open(fileFor(uri), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        // Every Uri is reported as JPEG, which is the format ImageUtils writes.
        return "image/jpeg";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File file;
        try {
            file = fileFor(uri);
        } catch (FileNotFoundException e) {
            // A missing file gives a null cursor rather than an exception.
            return null;
        }
        // Two columns, the name and the size in bytes. Projection, selection and sort order are
        // ignored.
        MatrixCursor cursor = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
        cursor.addRow(new Object[] {file.getName(), file.length()});
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("read only");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("read only");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("read only");
    }
}
