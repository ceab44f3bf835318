// Stand-in for AndroidX Room's RoomDatabase: one SQLite database (android.database.sqlite) with transactions
// and an invalidation tracker, under every name the code casts it to.
package u1;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Looper;

import room.InvalidationTracker;

public abstract class RoomDatabase implements storage.TransactionHelper, persistence.TransactionHelper,
        database.TransactionHelper, sql.Database, room.LocalDatabase {
    private static final String[] NO_ARGS = new String[0];

    public final InvalidationTracker mInvalidationTracker = new InvalidationTracker(this);
    private SQLiteOpenHelper openHelper;

    /** Opens (creating on first use) the database file with the subclass's schema. */
    protected final void open(Context context, String name, int version) {
        openHelper = new SQLiteOpenHelper(context.getApplicationContext(), name, null, version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                createAllTables(db);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // Like a destructive migration: the cached data is fetched again.
                dropAllTables(db);
                createAllTables(db);
            }
        };
    }

    protected abstract void createAllTables(SQLiteDatabase db);

    protected abstract void dropAllTables(SQLiteDatabase db);

    public SQLiteDatabase getWritableDatabase() {
        return openHelper.getWritableDatabase();
    }

    @Override
    public InvalidationTracker getInvalidationTracker() {
        return mInvalidationTracker;
    }

    @Override
    public void assertNotMainThread() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    /** This database has no suspending transactions, so there is nothing a blocking call could collide with. */
    @Override
    public void assertNotSuspendingTransaction() {
    }

    @Override
    public void beginTransaction() {
        assertNotMainThread();
        getWritableDatabase().beginTransaction();
    }

    @Override
    public void setTransactionSuccessful() {
        getWritableDatabase().setTransactionSuccessful();
    }

    @Override
    public void endTransaction() {
        SQLiteDatabase db = getWritableDatabase();
        db.endTransaction();
        if (!db.inTransaction()) {
            mInvalidationTracker.onTransactionEnded();
        }
    }

    @Override
    public boolean inTransaction() {
        return getWritableDatabase().inTransaction();
    }

    /** Runs the query with its arguments bound as their own types, not as strings. */
    @Override
    public Cursor query(storage.SqlQuery query) {
        return getWritableDatabase().rawQueryWithFactory((db, driver, editTable, program) -> {
            query.bindTo(program);
            return new SQLiteCursor(driver, editTable, program);
        }, query.getSql(), NO_ARGS, null);
    }

    @Override
    public sql.BoundStatement compileStatement(String sql) {
        return new sql.BoundStatement(getWritableDatabase().compileStatement(sql));
    }
}
