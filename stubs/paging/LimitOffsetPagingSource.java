// Stand-in for androidx.room.paging LimitOffsetPagingSource: pages a Room query by LIMIT/OFFSET and ends when its tables change.
package paging;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import storage.SqlQuery;
import storage.TransactionHelper;

/**
 * One paging source serves one generation of the list. Loads run on a background thread; a write
 * to any of its tables invalidates it, and the pager then makes a new source.
 */
public abstract class LimitOffsetPagingSource {
    public final SqlQuery sourceQuery;
    public final TransactionHelper db;
    public final String[] tables;
    private final AtomicBoolean invalid = new AtomicBoolean(false);
    private final AtomicBoolean observing = new AtomicBoolean(false);
    private final CopyOnWriteArrayList<Runnable> invalidatedCallbacks = new CopyOnWriteArrayList<>();
    private final Runnable tableObserver = this::invalidate;

    public LimitOffsetPagingSource(SqlQuery sourceQuery, TransactionHelper db, String[] tables) {
        this.sourceQuery = sourceQuery;
        this.db = db;
        this.tables = tables;
    }

    /** Turns the rows of one page into items. */
    public abstract ArrayList mapRows(Cursor cursor);

    /** The result of one load: the items, and whether rows remain after them. */
    public static final class LoadResult {
        public final List items;
        public final boolean endReached;

        LoadResult(List items, boolean endReached) {
            this.items = items;
            this.endReached = endReached;
        }
    }

    /** Loads up to loadSize items starting at offset. Runs on a background thread. */
    public final LoadResult load(int offset, int loadSize) {
        if (observing.compareAndSet(false, true)) {
            db.getInvalidationTracker().addObserver(tables, tableObserver);
        }
        int total = count();
        String sql = "SELECT * FROM ( " + sourceQuery.getSql() + " ) LIMIT " + loadSize + " OFFSET " + offset;
        SqlQuery query = u1.RoomSQLiteQuery.acquire(sourceQuery.getArgCount(), sql);
        query.copyArgumentsFrom(sourceQuery);
        Cursor cursor = db.query(query);
        try {
            List items = mapRows(cursor);
            return new LoadResult(items, offset + items.size() >= total);
        } finally {
            cursor.close();
            query.release();
        }
    }

    private int count() {
        SqlQuery query = u1.RoomSQLiteQuery.acquire(sourceQuery.getArgCount(), "SELECT COUNT(*) FROM ( " + sourceQuery.getSql() + " )");
        query.copyArgumentsFrom(sourceQuery);
        Cursor cursor = db.query(query);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.release();
        }
    }

    public final boolean isInvalid() {
        return invalid.get();
    }

    /** Ends this source once; the callbacks then make a new one. */
    public final void invalidate() {
        if (invalid.compareAndSet(false, true)) {
            db.getInvalidationTracker().removeObserver(tableObserver);
            for (Runnable callback : invalidatedCallbacks) {
                callback.run();
            }
        }
    }

    public final void registerInvalidatedCallback(Runnable callback) {
        invalidatedCallbacks.add(callback);
        if (invalid.get()) {
            callback.run();
        }
    }
}
