package app.core;

import android.database.Cursor;

import com.lanletec.core.data.model.page.PageRemoteKey;
import com.lanletec.core.data.room.AppDatabase;

import app.core2.PreferenceStore;

import dbutil.Assertions;

/**
 * DAO of the remote paging keys, one row per game slug.
 */
public final class RemoteKeyDao {
    public final AppDatabase database;
    public final RemoteKeyAdapter insertAdapter;
    public final RemoteKeyAdapter deleteByLabel;

    public RemoteKeyDao(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.insertAdapter = new RemoteKeyAdapter(appDatabase, 0);
        this.deleteByLabel = new RemoteKeyAdapter(appDatabase, 1);
    }

    /** Stores the key, replacing the earlier key of the same slug. */
    public final void insert(PageRemoteKey key) {
        insertAdapter.insert(key);
    }

    public final void deleteByLabel(String label) {
        deleteByLabel.handle(label);
    }

    /**
     * Runs a query on page_remote_key and maps its first row, or returns null when it has none.
     * The query is released afterwards.
     */
    public final PageRemoteKey read(storage.SqlQuery query) {
        database.assertNotSuspendingTransaction();
        Cursor cursor = PreferenceStore.query(database, query);
        try {
            int labelIndex = Assertions.requireColumnIndex(cursor, "label");
            int nextKeyIndex = Assertions.requireColumnIndex(cursor, "next_key");
            if (!cursor.moveToFirst()) {
                return null;
            }
            String label = cursor.isNull(labelIndex) ? null : cursor.getString(labelIndex);
            Integer nextKey = cursor.isNull(nextKeyIndex) ? null : cursor.getInt(nextKeyIndex);
            return new PageRemoteKey(label, nextKey);
        } finally {
            cursor.close();
            query.release();
        }
    }
}
