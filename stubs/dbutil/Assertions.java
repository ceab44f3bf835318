// Stand-in for AndroidX Room's CursorUtil: column lookups that also find back-quoted names.
package dbutil;

import android.database.Cursor;

public final class Assertions {
    private Assertions() {
    }

    /** The column's index, or -1 when the cursor has no such column. */
    public static int columnIndex(Cursor cursor, String name) {
        int index = cursor.getColumnIndex(name);
        if (index >= 0) {
            return index;
        }
        return cursor.getColumnIndex("`" + name + "`");
    }

    public static int requireColumnIndex(Cursor cursor, String name) {
        int index = columnIndex(cursor, name);
        if (index >= 0) {
            return index;
        }
        throw new IllegalArgumentException("column '" + name + "' does not exist");
    }
}
