// Stand-in for AndroidX Room's RoomSQLiteQuery: a pooled query whose arguments are bound later.
package storage;

import android.database.sqlite.SQLiteProgram;

public interface SqlQuery {
    void bindNull(int index);

    void bindLong(int index, long value);

    void bindString(int index, String value);

    String getSql();

    int getArgCount();

    /** Binds the stored arguments to a compiled SQLite program. */
    void bindTo(SQLiteProgram program);

    /** Copies the arguments of another query, so a derived query can re-run them. */
    void copyArgumentsFrom(SqlQuery other);

    void release();
}
