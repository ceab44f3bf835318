/*
 * Serves page data through three constructors that give the same six Object fields different
 * roles. One is a reporting setup with the app context, a user agent and a package-version string,
 * one is a database setup with insert, delete and update adapters for pages, and one is a
 * key-persistence setup with two key maps and an executor. loadPageOptions reads page_options rows
 * for a set of page ids through the database field. submitKey records a key in the background key
 * map and lets at most one persist task wait at a time. The methods cast fields to types that only
 * one constructor stores, so each method works only on an instance from its matching constructor.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;

import collection.LongMap;

import com.lanletec.core.data.model.page.PageOptions;
import com.lanletec.core.data.room.AppDatabase;

import app.core2.PreferenceStore;

import dbutil.Assertions;

import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import keystore.KeySet;
import keystore.KeyStorage;
import keystore.PersistTask;

import logging.Logger;

import packages.PackageLookup;

import persistence.FileStore;

import query.QueryFactory;

import querytask.QueryTask;

import search.ArraySearch;

import storage.SqlQuery;
import storage.TransactionHelper;

/**
 * Page repository.
 */
public final class PageRepository {
    public final Object cache;
    public final Object database;
    public final Object key;
    public Object glideRequests;
    public Object glideRequestsBackground;
    public final Object packageVersion;

    /**
     * Stores the application context, not the given context, in database. The version string is
     * the package name, a dash and the version name. When the lookup throws NameNotFoundException,
     * the failure is logged and the string becomes the package name followed by "-missing".
     */
    public PageRepository(Context context, String userAgent) {
        this.database = context.getApplicationContext();
        this.key = userAgent;
        this.cache = new TreeMap<>();
        String packageName = context.getPackageName();
        String version;
        try {
            version = packageName + "-" + PackageLookup.from(context).getPackageInfo(0, context.getPackageName()).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Logger.log("Unable to get package version name for reporting", e);
            version = String.valueOf(packageName).concat("-missing");
        }
        this.packageVersion = version;
    }

    /**
     * Loads the page options for the ids in {@code pageIds} and stores them as their values.
     */
    public final void loadPageOptions(LongMap pageIds) {
        // An empty map returns at once, so no query with an empty IN list is ever built.
        if (pageIds.size() == 0) {
            return;
        }
        // Id sets above 999 are split so that each IN list stays within 999 bound parameters, a
        // common SQLite variable limit. Each full chunk is loaded by a recursive call that takes
        // the direct database path, since its size is not above 999, and the values found are
        // copied back under the same keys. For 2500 ids this runs chunks of 999 and 999, then 502
        // in the leftover branch below.
        if (pageIds.size() > 999) {
            LongMap chunk = new LongMap(999);
            int keysSize = pageIds.size();
            int tmpIndex = 0;
            int chunkSize = 0;

            // step 1: page id chunking.
            while (tmpIndex < keysSize) {
                chunk.put(pageIds.keyAt(tmpIndex), null);
                tmpIndex++;
                // once a chunk is full, load it recursively.
                if (++chunkSize == 999) {
                    loadPageOptions(chunk);
                    int size = chunk.size();
                    // step 1.a move found items to the output map
                    for (int i = 0; i < size; i++) {
                        pageIds.put(chunk.keyAt(i), chunk.valueAt(i));
                    }
                    // step 1.b reset the tmp map for next iteration.
                    chunk = new LongMap(999);
                    chunkSize = 0;
                }
            }
            // When the id count is an exact multiple of 999, chunkSize is 0 here and nothing more
            // runs.
            if (chunkSize > 0) {
                loadPageOptions(chunk);
                int size = chunk.size();
                // step 2.a move found items to the output map
                for (int i = 0; i < size; i++) {
                    pageIds.put(chunk.keyAt(i), chunk.valueAt(i));
                }
            }
            return;
        }

        // step 2: fetching from db.
        StringBuilder stringBuilder = new StringBuilder("SELECT `page_id`,`game_id`,`is_buy`,`created_at`,`modified_at`,`image_filename`,`is_modified`,`image` FROM `page_options` WHERE `page_id` IN (");
        // Builds one placeholder per id, with commas between them; three ids give IN (?,?,?).
        int idCount = pageIds.size();
        for (int i = 0; i < idCount; i++) {
            stringBuilder.append("?");
            if (i < idCount - 1) {
                stringBuilder.append(",");
            }
        }
        stringBuilder.append(")");
        String sql = stringBuilder.toString();
        SqlQuery statement = QueryFactory.acquire(idCount, sql);
        // Arguments are 1-based and bound in key order, matching the placeholder count passed to
        // QueryFactory.acquire.
        int argIndex = 1;
        for (int i = 0; i < pageIds.size(); ++i) {
            statement.bindLong(argIndex, pageIds.keyAt(i));
            argIndex++;
        }
        final Cursor cursor = PreferenceStore.query((TransactionHelper) database, statement);
        try {
            final int pageIdKey = Assertions.columnIndex(cursor, "page_id");
            // Without a page_id column no row can be matched, so the map is left unchanged; the
            // finally block still closes the cursor.
            if (pageIdKey == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                if (!cursor.isNull(pageIdKey)) {
                    long pageId = cursor.getLong(pageIdKey);
                    // Compacting when flagged lets the raw keys array and count be searched
                    // directly.
                    if (pageIds.needsCompact) {
                        pageIds.compact();
                    }
                    // only ids that were asked for get an entry.
                    if ((ArraySearch.binarySearch(pageIds.keys, pageIds.count, pageId) >= 0)) {
                        // Columns are read by fixed indexes 0 to 7, which follow the SELECT column
                        // order; any change to the SELECT list must change these indexes too.
                        long optionsPageId = cursor.getLong(0);
                        int buyFlag = cursor.getInt(2);
                        boolean isBuy = buyFlag != 0;
                        final int modifiedFlag = cursor.getInt(6);
                        boolean isModified = modifiedFlag != 0;
                        PageOptions options = new PageOptions(optionsPageId, isBuy, isModified);
                        options.gameId = cursor.getLong(1);
                        if (cursor.isNull(3)) {
                            options.createdAt = null;
                        } else {
                            options.createdAt = cursor.getLong(3);
                        }
                        if (cursor.isNull(4)) {
                            options.modifiedAt = null;
                        } else {
                            options.modifiedAt = cursor.getLong(4);
                        }
                        if (cursor.isNull(5)) {
                            options.imageFilename = null;
                        } else {
                            options.imageFilename = cursor.getString(5);
                        }
                        options.setImage(cursor.isNull(7) ? null : cursor.getString(7));
                        // Ids with no options row keep the null value they came in with.
                        pageIds.put(pageId, options);
                    }
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Works only on an instance from the key-persistence constructor, and only through the
     * background key map. The add and the mark are done under the map's lock, so a key that the
     * key set refuses ends the call without scheduling anything. The compare-and-set loop lets at
     * most one persist task wait in queuedSerializer. If another task is already queued, this call
     * skips submission; if the slot reads empty after a failed swap, the loop tries again.
     */
    public final void submitKey(final String key) {
        final com.bumptech.glide.SerializeableKeysMap context = (com.bumptech.glide.SerializeableKeysMap) this.glideRequestsBackground;
        boolean submit;
        synchronized (context) {
            final AtomicMarkableReference keysRef = (AtomicMarkableReference) context.map;
            // Stop when the key set does not take the key.
            if (!((KeySet) keysRef.getReference()).tryAdd(key)) {
                return;
            }
            submit = true;
            keysRef.set((KeySet) keysRef.getReference(), true /* persisted */);
        }
        final PersistTask task = new PersistTask(0, context);
        final AtomicReference pendingTask = (AtomicReference) context.queuedSerializer;
        while (!pendingTask.compareAndSet(null, task)) {
            if (pendingTask.get() != null) {
                // Another persist task is already pending, so this one is not submitted.
                submit = false;
                break;
            }
        }
        // The task goes to the executor stored in the key field of the repository reached through
        // the map.
        if (submit) {
            ((BackgroundExecutor) ((PageRepository) context.M).key).submit(task);
        }
    }

    /**
     * The insert adapters sit in key (kind 0, replace on conflict) and cache (kind 1, abort). The
     * delete adapter sits in glideRequests and the update adapter in glideRequestsBackground.
     * packageVersion holds a QueryTask built with kind 2.
     */
    public PageRepository(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.key = new PageInsertAdapter(appDatabase, 0);
        this.cache = new PageInsertAdapter(appDatabase, 1);
        this.glideRequests = new PageDeleteUpdateAdapter(appDatabase, 0);
        this.glideRequestsBackground = new PageDeleteUpdateAdapter(appDatabase, 1);
        this.packageVersion = new QueryTask(this, appDatabase, 2);
    }

    /**
     * Two key maps are created, the second flagged true; submitKey uses only that second map,
     * through glideRequestsBackground. key holds the executor that receives persist tasks.
     */
    public PageRepository(String name, FileStore fileStore, BackgroundExecutor executor) {
        this.glideRequests = new com.bumptech.glide.SerializeableKeysMap(this, false);
        this.glideRequestsBackground = new com.bumptech.glide.SerializeableKeysMap(this, true);
        this.packageVersion = new AtomicMarkableReference<>(null, false);
        this.cache = name;
        this.database = new KeyStorage(fileStore);
        this.key = executor;
    }
}
