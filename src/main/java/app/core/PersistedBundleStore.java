/*
 * Reuses four untyped slots, target, state, cache and source, for several unrelated jobs, each set
 * up by its own constructor and served by the methods that cast the slots back. One set stores a
 * Bundle of default event parameters in SharedPreferences as a JSON array and caches it after the
 * first load or save. Another turns an executor into a one-at-a-time queue whose tail task is
 * replaced under a lock. Others sort a dependency graph, write page options in a transaction,
 * index emoji metadata by codepoint, summarize a throwable chain and build an upload scheduler
 * from four providers.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.emoji2.text.Node;
import androidx.emoji2.text.TypefaceEmojiRasterizer;

import analytics.AppLogging;
import analytics.AppPreferences;
import analytics.ContinuationCallback;
import analytics.DebugLogger;

import base.Assertions;

import callback.ActivityCallback;

import collection.IndexedMap;
import collection.KeyedMap;
import collection.LongIndexedMap;

import com.google.android.gms.internal.ads.j0_2;
import com.google.android.gms.internal.ads.o31;
import com.lanletec.core.data.model.page.PageOptions;
import com.lanletec.core.data.room.AppDatabase;

import concurrency.CallableContinuation;

import crash.StackTraceTrimmer;

import factory.InstanceFactory;

import flatbuffer.MetadataEntry;
import flatbuffer.MetadataTable;

import inject.Provider;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import persistence.PictureDao;
import persistence.TransactionHelper;

import pooling.ObjectPool;

import roomsupport.InsertAdapter;

import scheduling.SchedulingConfig;
import scheduling.UploadScheduler;

import shared.Preconditions;

import store.EventStorage;

import tasks.TaskBase;
import tasks.TaskImpl;
import tasks.TaskRunnable;

import timing.TimeSource;

public final class PersistedBundleStore implements InstanceFactory {
    /**
     * What each slot holds depends on the constructor; for the bundle store, target is the
     * preference key, state the empty fallback Bundle, cache the loaded Bundle and source the
     * preferences.
     */
    public final Object target;
    public Object state;
    public Object cache;
    public final Object source;

    public PersistedBundleStore(Object target, Object state, Object cache, Object source) {
        this.target = target;
        this.state = state;
        this.cache = cache;
        this.source = source;
    }

    public PersistedBundleStore(RemoteKeyDao remoteKeyDao, Activity activity, j0_2 adHelper, ActivityCallback callback) {
        this.target = remoteKeyDao;
        this.state = activity;
        this.cache = adHelper;
        this.source = callback;
    }

    /**
     * Queue set-up: state holds the tail task that enqueue chains onto, cache is the lock guarding
     * it and target the executor running every step; a TaskRunnable with tag 3 is submitted before
     * the constructor returns.
     */
    public PersistedBundleStore(Executor executor) {
        Object lock = new Object();
        this.state = o31.h(null);
        this.cache = lock;
        this.source = new ThreadLocal();
        this.target = executor;
        executor.execute(new TaskRunnable(3, this));
    }

    public PersistedBundleStore(AppPreferences appPreferences) {
        this.source = appPreferences;
        Preconditions.checkNotEmpty("default_event_parameters");
        this.target = "default_event_parameters";
        this.state = new Bundle();
    }

    /**
     * Each cause is summarized by a nested instance in source, so an exception whose cause has its
     * own cause yields three levels, the last with a null source.
     */
    public PersistedBundleStore(Throwable throwable, StackTraceTrimmer trimmer) {
        this.target = throwable.getLocalizedMessage();
        this.state = throwable.getClass().getName();
        this.cache = trimmer.trim(throwable.getStackTrace());
        Throwable cause = throwable.getCause();
        this.source = cause != null ? new PersistedBundleStore(cause, trimmer) : null;
    }

    public PersistedBundleStore(AppDatabase appDatabase) {
        this.target = appDatabase;
        this.state = new InsertAdapter(this, appDatabase, 9);
        this.cache = new PageOptionsWriteAdapter(appDatabase, 0);
        this.source = new PageOptionsWriteAdapter(appDatabase, 1);
    }

    /**
     * Kind 4 gets indexed maps and a SparseArray; any other kind sets up the pool, edge map, list
     * and set, where state is the KeyedMap of edges that visit reads.
     */
    public PersistedBundleStore(int kind) {
        if (kind != 4) {
            this.target = new ObjectPool(10, 1);
            this.state = new KeyedMap();
            this.cache = new ArrayList();
            this.source = new HashSet();
            return;
        }
        this.target = new IndexedMap();
        this.state = new SparseArray();
        this.cache = new LongIndexedMap();
        this.source = new IndexedMap();
    }

    public PersistedBundleStore(Typeface typeface, MetadataTable metadataTable) {
        this.source = typeface;
        this.target = metadataTable;
        this.cache = new Node(1024);
        // Length of the metadata vector, read twice: once to size the codepoint buffer, once to iterate
        int listOffset = metadataTable.fieldOffset(6);
        int count;
        if (listOffset != 0) {
            // The field offset is relative to the table position; the int stored there is a
            // further offset to the vector, whose first int is its element count.
            int vectorStart = listOffset + metadataTable.position;
            int lengthOffset = metadataTable.buffer.getInt(vectorStart) + vectorStart;
            count = metadataTable.buffer.getInt(lengthOffset);
        } else {
            count = 0;
        }
        this.state = new char[count * 2];
        int listOffset2 = metadataTable.fieldOffset(6);
        int itemCount;
        if (listOffset2 != 0) {
            int vectorStart = listOffset2 + metadataTable.position;
            int lengthOffset = metadataTable.buffer.getInt(vectorStart) + vectorStart;
            itemCount = metadataTable.buffer.getInt(lengthOffset);
        } else {
            itemCount = 0;
        }
        for (int index = 0; index < itemCount; index++) {
            TypefaceEmojiRasterizer metadata = new TypefaceEmojiRasterizer(this, index);
            MetadataEntry entry = metadata.getMetadataItem();
            int codepointOffset = entry.fieldOffset(4);
            // Two chars are reserved per entry, from index 2i: a codepoint such as U+1F600 fills
            // both with a surrogate pair, U+2764 fills only the first, and an entry without the
            // field is written as codepoint 0.
            Character.toChars(codepointOffset != 0 ? entry.buffer.getInt(codepointOffset + entry.position) : 0, (char[]) this.state, index * 2);
            // metadata.getCodepointsLength() - 1 is used as the end index below, so a length of 0 would give -1.
            Assertions.check("invalid metadata codepoint length", metadata.getCodepointsLength() > 0);
            ((Node) this.cache).put(metadata, 0, metadata.getCodepointsLength() - 1);
        }
    }

    /**
     * Depth-first topological sort: a node is appended only after every node its edges point to,
     * so for edges A to B and B to C, visiting A appends C, B, A. Already sorted nodes are
     * skipped, so shared dependencies appear once, and meeting a node still on the current path in
     * visiting means a cycle and throws.
     */
    public final void visit(Object node, ArrayList sorted, HashSet visiting) {
        if (sorted.contains(node)) {
            return;
        }
        if (!visiting.contains(node)) {
            visiting.add(node);
            ArrayList edges = (ArrayList) ((KeyedMap) this.state).getOrDefault(node, null);
            if (edges != null) {
                int size = edges.size();
                for (int index = 0; index < size; index++) {
                    visit(edges.get(index), sorted, visiting);
                }
            }
            visiting.remove(node);
            sorted.add(node);
            return;
        }
        throw new RuntimeException("This graph contains cyclic dependencies");
    }

    /**
     * The lock makes reading and replacing the tail one step, so two callers never chain onto the
     * same tail; the callable runs on the executor after the previous tail, and the new tail is a
     * further continuation of its task.
     */
    public final TaskImpl enqueue(Callable callable) {
        TaskImpl task;
        synchronized (this.cache) {
            task = ((TaskBase) this.state).continueWith((Executor) this.target, new CallableContinuation(this, callable, 16));
            this.state = task.continueWith((Executor) this.target, new ContinuationCallback(8, this));
        }
        return task;
    }

    /**
     * Like enqueue, but the callable returns a task, chained with continueWithTask so the returned
     * task settles with that inner task rather than when the callable returns.
     */
    public final TaskImpl enqueueTask(Callable callable) {
        TaskImpl task;
        synchronized (this.cache) {
            task = ((TaskBase) this.state).continueWithTask((Executor) this.target, new CallableContinuation(this, callable, 16));
            this.state = task.continueWith((Executor) this.target, new ContinuationCallback(8, this));
        }
        return task;
    }

    public final void savePageOptions(PageOptions pageOptions) {
        TransactionHelper transactionHelper = (TransactionHelper) this.target;
        // Must run off the main thread; setTransactionSuccessful is reached only if the insert
        // does not throw, and endTransaction runs in the finally block either way.
        transactionHelper.assertNotMainThread();
        transactionHelper.beginTransaction();
        try {
            ((PictureDao) this.state).insert(pageOptions);
            ((TransactionHelper) this.target).setTransactionSuccessful();
        } finally {
            transactionHelper.endTransaction();
        }
    }

    /**
     * Parses the stored JSON array once and caches the result; each entry has a name n, a type t
     * of d, l or s, and a string value v, so [{"n":"x","t":"l","v":"5"}] yields x as the long 5.
     * An unknown type or unreadable entry is logged and skipped alone, while a string that is not
     * a JSON array drops all values.
     */
    public final Bundle loadBundle() {
        String value;
        if (((Bundle) this.cache) == null) {
            AppPreferences appPreferences = (AppPreferences) this.source;
            SharedPreferences preferences = appPreferences.getPreferences();
            Object key = this.target;
            String stored = preferences.getString((String) key, null);
            if (stored != null) {
                try {
                    Bundle bundle = new Bundle();
                    JSONArray jSONArray = new JSONArray(stored);
                    int index = 0;
                    while (true) {
                        if (index < jSONArray.length()) {
                            try {
                                JSONObject jSONObject = jSONArray.getJSONObject(index);
                                String name = jSONObject.getString("n");
                                String type = jSONObject.getString("t");
                                switch (type) {
                                    case "d":
                                        value = jSONObject.getString("v");
                                        bundle.putDouble(name, Double.parseDouble(value));
                                        break;
                                    case "l":
                                        value = jSONObject.getString("v");
                                        bundle.putLong(name, Long.parseLong(value));
                                        break;
                                    case "s":
                                        value = jSONObject.getString("v");
                                        bundle.putString(name, value);
                                        break;
                                    default:
                                        DebugLogger debugLogger = ((AppLogging) appPreferences.host).logger;
                                        AppLogging.checkInitialized(debugLogger);
                                        debugLogger.warning.logValue("Unrecognized persisted bundle type. Type", type);
                                        break;
                                }
                            } catch (JSONException | NumberFormatException unused) {
                                DebugLogger debugLogger = ((AppLogging) appPreferences.host).logger;
                                AppLogging.checkInitialized(debugLogger);
                                debugLogger.warning.log("Error reading value from SharedPreferences. Value dropped");
                            }
                            index++;
                        } else {
                            this.cache = bundle;
                            break;
                        }
                    }
                } catch (JSONException unused2) {
                    DebugLogger debugLogger = ((AppLogging) appPreferences.host).logger;
                    AppLogging.checkInitialized(debugLogger);
                    debugLogger.warning.log("Error loading bundle from SharedPreferences. Values will be lost");
                }
            }
            // No stored string, or an unparsable one, leaves cache null, so the empty Bundle from
            // the constructor is cached and returned and later calls skip preferences.
            if (((Bundle) this.cache) == null) {
                this.cache = (Bundle) this.state;
            }
        }
        return (Bundle) this.cache;
    }

    public final void saveBundle(Bundle bundle) {
        // A null argument counts as empty, and an empty bundle removes the key rather than storing
        // an empty array.
        if (bundle == null) {
            bundle = new Bundle();
        }
        AppPreferences appPreferences = (AppPreferences) this.source;
        SharedPreferences.Editor edit = appPreferences.getPreferences().edit();
        if (bundle.size() == 0) {
            edit.remove((String) this.target);
        } else {
            Object key = this.target;
            JSONArray jSONArray = new JSONArray();
            // Only String, Long and Double values are stored, each as its toString text with type
            // letter s, l or d; null values are skipped silently, and others, for example an
            // Integer or Boolean, are logged and left out.
            for (String name : bundle.keySet()) {
                Object value = bundle.get(name);
                if (value != null) {
                    try {
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("n", name);
                        jSONObject.put("v", value.toString());
                        if (value instanceof String) {
                            jSONObject.put("t", "s");
                        } else if (value instanceof Long) {
                            jSONObject.put("t", "l");
                        } else if (value instanceof Double) {
                            jSONObject.put("t", "d");
                        } else {
                            DebugLogger debugLogger = ((AppLogging) appPreferences.host).logger;
                            AppLogging.checkInitialized(debugLogger);
                            debugLogger.warning.logValue("Cannot serialize bundle value to SharedPreferences. Type", value.getClass());
                            continue;
                        }
                        jSONArray.put(jSONObject);
                    } catch (JSONException e) {
                        DebugLogger debugLogger = ((AppLogging) appPreferences.host).logger;
                        AppLogging.checkInitialized(debugLogger);
                        debugLogger.warning.logValue("Cannot serialize bundle value to SharedPreferences", e);
                    }
                }
            }
            edit.putString((String) key, jSONArray.toString());
        }
        // apply writes asynchronously; the cache takes the bundle as passed, including values left
        // out above, so loadBundle returns it without reading preferences.
        edit.apply();
        this.cache = bundle;
    }

    @Override
    public final Object get() {
        // Every slot must hold a Provider; each is asked in order target, state, cache, source,
        // and the scheduler is built from the context, event storage and config.
        Context context = (Context) ((Provider) this.target).get();
        EventStorage eventStorage = (EventStorage) ((Provider) this.state).get();
        SchedulingConfig config = (SchedulingConfig) ((Provider) this.cache).get();
        TimeSource timeSource = (TimeSource) ((Provider) this.source).get();
        return new UploadScheduler(context, eventStorage, config);
    }
}
