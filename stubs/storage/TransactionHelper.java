// Stand-in for AndroidX Room: the RoomDatabase calls the generated code makes (transactions, queries, statements).
package storage;

import android.database.Cursor;

import room.InvalidationTracker;

public interface TransactionHelper {
    void assertNotMainThread();

    void assertNotSuspendingTransaction();

    void beginTransaction();

    void setTransactionSuccessful();

    void endTransaction();

    boolean inTransaction();

    Cursor query(SqlQuery query);

    sql.BoundStatement compileStatement(String sql);

    InvalidationTracker getInvalidationTracker();
}
