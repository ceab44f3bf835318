// Stand-in for AndroidX Room: CursorUtil.getColumnIndexOrThrow, under the name the picture loader uses.
package dbutil;

import android.database.Cursor;

public final class CursorColumns {
    private CursorColumns() {
    }

    public static int indexOrThrow(Cursor cursor, String name) {
        return Assertions.requireColumnIndex(cursor, name);
    }
}
