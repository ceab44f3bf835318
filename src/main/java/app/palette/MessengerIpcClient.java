/*
 * One class serving many unrelated roles, chosen by the constructor used and recorded in kind:
 * binder messenger wrapper, palette registry, key-digest cache, LiveData binding listener,
 * data-fetch callback, dependency queries and more. Each role keeps its collaborators in the
 * untyped fields primary and secondary, and each method casts them to the types its role expects.
 * Calling a method on an instance built for another role can therefore fail with a
 * ClassCastException or NullPointerException. toString is the only method that reads kind. The
 * palette registry is meant to be reached through getInstance, which builds it once with kind 0.
 */
package app.palette;

import android.database.Cursor;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import androidx.databinding.ObservableReference;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.WeakListener;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import analytics.EventReceiver;

import app.core2.PreferenceStore;

import cache.DigestContainer;

import check.Preconditions;

import com.bumptech.glide.Checks;
import com.bumptech.glide.load.data.DataFetcher;
import com.google.android.gms.internal.ads.AdsComponent;
import com.google.android.gms.internal.measurement.MeasurementValue;
import com.google.android.gms.internal.measurement.ValueFunction;
import com.google.gson.JsonIOException;

import common.Config;
import common.CompositeScheme;

import dao.InsertionAdapter;

import database.SqlQuery;
import database.TransactionHelper;

import encoders.FieldDescriptor;

import engine.CacheKey;
import engine.DiskCacheStrategy;
import engine.FetcherReadyCallback;
import engine.SourceGenerator;

import factories.PoolFactory;

import files.FileStore;

import hue.HueScheme;

import ipc.MessengerCompat;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import load.ImageHeaderParser;
import load.Key;
import load.OrientationReader;

import logging.Logs;

import measure.Scope;

import model.LoadData;

import pooling.FactoryPools;

import pools.Pool;

import proto.Protobuf;
import proto.ProtobufImpl;

import query.QueryFactory;

import recycle.ArrayPool;

import reflect.ObjectConstructor;

import remote.RemoteTextSource;

import transform.ScopeTransform;

import units.Quantity;

import util.ByteBufferUtil;
import util.Hex;
import util.LruCache;

public final class MessengerIpcClient implements Observer, ObservableReference, OrientationReader, DataFetcher.DataCallback, ValueFunction, ScopeTransform, ObjectConstructor {
    /**
     * Holds the palette-registry instance; volatile so the unlocked first check in getInstance
     * sees a fully built object.
     */
    public static volatile MessengerIpcClient sInstance = null;
    /**
     * Set by each constructor and read only by toString, to choose how to print.
     */
    public final int kind;
    /**
     * primary and secondary hold the current role's collaborators; their types depend wholly on
     * which constructor ran.
     */
    public Object primary;
    public Object secondary;

    /**
     * Wraps the binder in whichever messenger type matches its descriptor and leaves the other
     * field null, so one field shows which kind is live. Any other descriptor is logged and
     * rejected with RemoteException.
     */
    public MessengerIpcClient(IBinder iBinder) throws RemoteException {
        this.kind = 11;
        String interfaceDescriptor = iBinder.getInterfaceDescriptor();
        if ("android.os.IMessenger".equals(interfaceDescriptor)) {
            this.primary = new Messenger(iBinder);
            this.secondary = null;
        } else if ("com.google.android.gms.iid.IMessengerCompat".equals(interfaceDescriptor)) {
            this.secondary = new MessengerCompat(iBinder);
            this.primary = null;
        } else {
            String valueOf = String.valueOf(interfaceDescriptor);
            Log.w("MessengerIpcClient", valueOf.length() != 0 ? "Invalid interface descriptor: ".concat(valueOf) : new String("Invalid interface descriptor: "));
            throw new RemoteException();
        }
    }

    /**
     * Double-checked locking: the re-check inside the lock stops two threads that both saw null
     * from each building one. Without it the second would reach the int constructor after
     * sInstance is set, which throws.
     */
    public static MessengerIpcClient getInstance() {
        MessengerIpcClient messengerIpcClient;
        if (sInstance == null) {
            synchronized (MessengerIpcClient.class) {
                if (sInstance == null) {
                    sInstance = new MessengerIpcClient(0);
                }
                messengerIpcClient = sInstance;
            }
            return messengerIpcClient;
        } else {
            return sInstance;
        }
    }

    /**
     * Kind 10, with the first AdsComponent landing in secondary and the second in primary,
     * following that constructor's (secondary, primary, kind) order.
     */
    public static MessengerIpcClient create() {
        return new MessengerIpcClient(new AdsComponent(null), new AdsComponent(), 10);
    }

    @Override // load.OrientationReader
    public final int decode(ImageHeaderParser imageHeaderParser) throws IOException {
        // Hands the parser the stored byte buffer and array pool, and rewinds the buffer in
        // finally, so it is reset whether the read succeeds or throws.
        try {
            return imageHeaderParser.getOrientation((ByteBuffer) this.primary, (ArrayPool) this.secondary);
        } finally {
            ByteBufferUtil.rewind((ByteBuffer) this.primary);
        }
    }

    @Override // com.bumptech.glide.load.data.DataFetcher.DataCallback
    public final void onLoadFailed(Exception exc) {
        // primary is the LoadData this callback was made for, and secondary is the generator that
        // issued it.
        SourceGenerator sourceGenerator = (SourceGenerator) this.secondary;
        LoadData loadData = (LoadData) this.primary;
        LoadData currentLoadData = sourceGenerator.loadData;
        // Only report failures of the load that is still current.
        if (currentLoadData != null && currentLoadData == loadData) {
            FetcherReadyCallback callback = sourceGenerator.callback;
            CacheKey originalKey = sourceGenerator.originalKey;
            DataFetcher fetcher = loadData.fetcher;
            callback.onDataFetcherFailed(originalKey, exc, fetcher, fetcher.getDataSource());
        }
    }

    @Override // com.bumptech.glide.load.data.DataFetcher.DataCallback
    public final void onDataReady(Object obj) {
        SourceGenerator sourceGenerator = (SourceGenerator) this.secondary;
        LoadData loadData = (LoadData) this.primary;
        LoadData currentLoadData = sourceGenerator.loadData;
        // Results from a load that the generator has since replaced or cleared are dropped.
        if (currentLoadData == null || currentLoadData != loadData) {
            return;
        }
        DiskCacheStrategy diskCacheStrategy = sourceGenerator.helper.diskCacheStrategy;
        // Null data, or data the disk strategy won't cache, goes straight to the callback.
        // Cacheable data is parked in dataToCache and the callback is asked to reschedule, leaving
        // it for that rescheduled work.
        if (obj == null || !diskCacheStrategy.isDataCacheable(loadData.fetcher.getDataSource())) {
            sourceGenerator.callback.onDataFetcherReady(loadData.sourceKey, obj, loadData.fetcher, loadData.fetcher.getDataSource(), sourceGenerator.originalKey);
            return;
        }
        sourceGenerator.dataToCache = obj;
        sourceGenerator.callback.reschedule();
    }

    /**
     * Records one pair for the kind 12 toString; e.g. addEntry("id", 7) adds "id=7".
     */
    public final void addEntry(String name, Object value) {
        ((List) this.primary).add(name + "=" + value);
    }

    @Override // androidx.databinding.ObservableReference
    public final void addListener(Serializable serializable) {
        LiveData liveData = (LiveData) serializable;
        // The owner is held weakly in secondary. If it is unset or already collected, nothing is
        // observed until setLifecycleOwner supplies one.
        Reference reference = (WeakReference) this.secondary;
        LifecycleOwner owner = null;
        if (reference != null) {
            owner = (LifecycleOwner) reference.get();
        }
        if (owner != null) {
            liveData.observe(owner, this);
        }
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // When the listener gives back no binding, the change is ignored. Otherwise a rebind is
        // requested only when onFieldChange returns true for the listener's field id and target.
        ViewDataBinding binding = ((WeakListener) this.primary).getBinder();
        if (binding != null) {
            WeakListener weakListener = (WeakListener) this.primary;
            if (binding.onFieldChange(weakListener.mLocalFieldId, 0, weakListener.mTarget)) {
                binding.requestRebind();
            }
        }
    }

    public final FieldDescriptor buildRequestOptions() {
        Map map = (Map) this.secondary;
        // primary is the name. The map is copied into a new HashMap and wrapped unmodifiable, so
        // later edits to secondary don't reach the result, and a null map becomes an empty one.
        return new FieldDescriptor((String) this.primary, map == null ? Collections.emptyMap() : Collections.unmodifiableMap(new HashMap(map)));
    }

    @Override // com.google.android.gms.internal.measurement.ValueFunction
    public final Scope configure(MeasurementValue measurementValue) {
        // The value is set, under the key held in secondary, on the result of copy() rather than
        // on the stored scope.
        Scope scope = ((Scope) this.primary).copy();
        scope.set((String) this.secondary, measurementValue);
        return scope;
    }

    public final String computeDigest(Key key) {
        String str;
        // Borrows a digest holder from the pool and returns it in finally, so it goes back even
        // when the key's update throws.
        DigestContainer container = (DigestContainer) ((Pool) this.secondary).acquire();
        Checks.checkNotNull(container);
        try {
            key.updateDiskCacheKey(container.messageDigest);
            byte[] digest = container.messageDigest.digest();
            // All hex output goes through one shared buffer, so encoding is locked on it and the
            // String is taken before the lock is released.
            char[] buffer = Hex.BUFFER;
            synchronized (buffer) {
                for (int i = 0; i < digest.length; i++) {
                    // Each byte becomes two hex digits, high nibble first: byte -85 masks to 171,
                    // 171 >>> 4 = 10 and 171 & 15 = 11, so positions 2i and 2i+1 get DIGITS[10]
                    // and DIGITS[11].
                    int value = digest[i] & 255;
                    int pos = i * 2;
                    char[] digits = Hex.DIGITS;
                    buffer[pos] = digits[value >>> 4];
                    buffer[pos + 1] = digits[value & 15];
                }
                // The whole buffer becomes the string, so the buffer's length, not the digest's,
                // sets the result length.
                str = new String(buffer);
            }
            return str;
        } finally {
            ((Pool) this.secondary).release(container);
        }
    }

    public final void createMarkerFile() {
        try {
            // Creates an empty file named by primary inside the store's directory. An existing
            // file is left as is, and an IOException is only logged, never passed to the caller.
            FileStore fileStore = (FileStore) this.secondary;
            String str = (String) this.primary;
            // getClass() throws NullPointerException on a null store before any file work; that
            // exception is not caught here.
            fileStore.getClass();
            new File((File) fileStore.directory, str).createNewFile();
        } catch (IOException e) {
            String str = (String) this.primary;
            Log.e("FirebaseCrashlytics", "Error creating marker: " + str, e);
        }
    }

    @Override // androidx.databinding.ObservableReference
    public final void removeListener(Object obj) {
        ((LiveData) obj).removeObserver(this);
    }

    public final ArrayList getPrerequisiteIds(String prerequisiteId) {
        // Lists the ids of work that depends on the given prerequisite. A null id binds NULL, and
        // "= NULL" matches no row in SQL, so the list comes back empty.
        SqlQuery query = QueryFactory.acquire(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
        if (prerequisiteId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, prerequisiteId);
        }
        ((TransactionHelper) this.primary).assertNotMainThread();
        Cursor cursor = PreferenceStore.query((TransactionHelper) this.primary, query);
        try {
            // The list is presized to the row count. The cursor is closed and then the query
            // released in finally, whether reading succeeds or not.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(cursor.getString(0));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    public final String getOrCreateDigest(Key key) {
        String str;
        // Looks up under the cache's lock and computes outside it, so a slow digest does not block
        // other lookups, then stores under the lock again.
        synchronized (((LruCache) this.primary)) {
            str = (String) ((LruCache) this.primary).get(key);
        }
        // Two threads missing the same key may both compute and both put. A cache hit is also
        // written back.
        if (str == null) {
            str = computeDigest(key);
        }
        synchronized (((LruCache) this.primary)) {
            ((LruCache) this.primary).put(key, str);
        }
        return str;
    }

    public final boolean isReady(String workSpecId) {
        // The query yields 1 when none of this work's dependencies points at a workspec whose
        // state is not 2, so work with no dependencies at all counts as ready.
        SqlQuery query = QueryFactory.acquire(1, "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
        if (workSpecId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, workSpecId);
        }
        ((TransactionHelper) this.primary).assertNotMainThread();
        boolean ready = false;
        Cursor cursor = PreferenceStore.query((TransactionHelper) this.primary, query);
        try {
            // An empty cursor or a 0 leaves the result false.
            if (cursor.moveToFirst()) {
                if (cursor.getInt(0) != 0) {
                    ready = true;
                }
            }
            return ready;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override // reflect.ObjectConstructor
    public final Object createEnumSet() {
        // primary must be a parameterized EnumSet type whose first argument is a class.
        // EnumSet<TimeUnit> yields an empty set of TimeUnit, while a raw EnumSet or a wildcard
        // argument throws JsonIOException.
        if (!(((Type) this.primary) instanceof ParameterizedType)) {
            throw new JsonIOException("Invalid EnumSet type: " + ((Type) this.primary).toString());
        }
        Type type = ((ParameterizedType) ((Type) this.primary)).getActualTypeArguments()[0];
        if (!(type instanceof Class)) {
            throw new JsonIOException("Invalid EnumSet type: " + ((Type) this.primary).toString());
        }
        return EnumSet.noneOf((Class) type);
    }

    public final byte[] allocateBuffer(int i) {
        // Without a pool, a fresh array of exactly i bytes is made; with one, the pool decides
        // which array to hand back.
        if (((ArrayPool) this.secondary) == null) {
            return new byte[i];
        }
        return (byte[]) ((ArrayPool) this.secondary).get(i, byte[].class);
    }

    public final void dispatchAnalyticsEvent(int i, Bundle bundle) {
        String format = String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s", Integer.valueOf(i), bundle);
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", format, null);
        }
        // Events without a name are dropped. Missing params become an empty Bundle, so the "_o"
        // lookup still works.
        String string = bundle.getString("name");
        if (string != null) {
            Bundle bundle2 = bundle.getBundle("params");
            if (bundle2 == null) {
                bundle2 = new Bundle();
            }
            // Params whose "_o" equals "clx" go to the receiver in primary, and all others to
            // secondary. A null receiver drops the event silently.
            EventReceiver receiver = "clx".equals(bundle2.getString("_o")) ? (EventReceiver) this.primary : (EventReceiver) this.secondary;
            if (receiver != null) {
                receiver.onEvent(bundle2, string);
            }
        }
    }

    @Override // androidx.databinding.ObservableReference
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // Moves the observation from the old owner to the new one. The observer is removed only if
        // the old owner is still reachable, and added only if the new one is non-null.
        Reference reference = (WeakReference) this.secondary;
        LifecycleOwner previousOwner = null;
        if (reference != null) {
            previousOwner = (LifecycleOwner) reference.get();
        }
        LiveData liveData = (LiveData) ((WeakListener) this.primary).mTarget;
        if (liveData != null) {
            if (previousOwner != null) {
                liveData.removeObserver(this);
            }
            if (owner != null) {
                liveData.observe(owner, this);
            }
        }
        // A null owner leaves the old weak reference in place rather than clearing it.
        if (owner != null) {
            this.secondary = new WeakReference(owner);
        }
    }

    public final void setListener(ProtobufImpl protobuf) {
        // The map is created on first use, and a later call replaces the listener stored under the
        // Protobuf.class key.
        if (((Map) this.secondary) == null) {
            this.secondary = new HashMap();
        }
        ((Map) this.secondary).put(Protobuf.class, protobuf);
    }

    @Override
    public final String toString() {
        int size;
        // Kind 9 returns the text read at construction, which is null if that read failed. Kind 12
        // prints the wrapped object's simple class name and the recorded entries, e.g. Foo{id=7,
        // size=3}. Other kinds fall back to Object.toString.
        switch (this.kind) {
            case 9:
                return (String) this.primary;
            case 12:
                StringBuilder sb2 = new StringBuilder(100);
                sb2.append(this.secondary.getClass().getSimpleName());
                sb2.append('{');
                size = ((List) this.primary).size();
                for (int i = 0; i < size; i++) {
                    sb2.append((String) ((List) this.primary).get(i));
                    // The separator goes only between entries, so one entry prints as Foo{id=7}
                    // and none as Foo{}.
                    if (i < size - 1) {
                        sb2.append(", ");
                    }
                }
                sb2.append('}');
                return sb2.toString();
            default:
                return super.toString();
        }
    }

    public MessengerIpcClient(int i) {
        this.kind = i;
        // Kind 6 gets an LruCache built with 1000 and a pool of 10; kinds 8 and 16 leave both
        // fields null. Every other kind builds the palette list, reached only through
        // getInstance.
        if (i != 6) {
            switch (i) {
                case 8:
                case 16:
                    return;
                default:
                    // The same 16-entry array serves as the skin palette's colours, with a grid
                    // side of floor(sqrt(16)) = 4.
                    this.primary = new int[]{-1850187, -2180954, -2577001, -2907768, -3304071, -3634838, -4030885, -4361652, -5019582, -6004931, -6990281, -7975374, -8960724, -9946073, -10931167, -11916516};
                    // The list is built only while no singleton exists. Once getInstance has
                    // published one, direct construction with such a kind throws.
                    if (sInstance == null) {
                        ArrayList arrayList = new ArrayList();
                        this.secondary = arrayList;
                        ColorScheme colorScheme = ColorScheme.FULL_SATURATION;
                        // List order follows these adds. The RandomPalette entries draw new
                        // colours each time this list is built.
                        arrayList.add(new GeneratedPalette("rainbow", "Rainbow", colorScheme));
                        ((ArrayList) this.secondary).add(new PresetPalette("skin_colors", "Skin Colors", (int[]) this.primary, (int) Math.floor(Math.sqrt(((int[]) this.primary).length)), null));
                        ColorScheme colorScheme2 = ColorScheme.HALF_SATURATION;
                        ((ArrayList) this.secondary).add(new GeneratedPalette("pastel", "Pastel", colorScheme2));
                        HueScheme red = ColorScheme.RED;
                        ((ArrayList) this.secondary).add(new GeneratedPalette("red", "Red", red));
                        HueScheme purple = ColorScheme.PURPLE;
                        ((ArrayList) this.secondary).add(new GeneratedPalette("purple", "Purple", purple));
                        HueScheme pink = ColorScheme.PINK;
                        ((ArrayList) this.secondary).add(new GeneratedPalette("pink", "Pink", pink));
                        ((ArrayList) this.secondary).add(new GeneratedPalette("grey", "Grey", ColorScheme.GREY));
                        HueScheme orange = ColorScheme.ORANGE;
                        ((ArrayList) this.secondary).add(new GeneratedPalette("orange", "Orange", orange));
                        HueScheme yellow = ColorScheme.YELLOW;
                        ((ArrayList) this.secondary).add(new GeneratedPalette("yellow", "Yellow", yellow));
                        HueScheme cyan = ColorScheme.CYAN;
                        ((ArrayList) this.secondary).add(new GeneratedPalette("cyan", "Cyan", cyan));
                        HueScheme blue = ColorScheme.BLUE;
                        ((ArrayList) this.secondary).add(new GeneratedPalette("blue", "Blue", blue));
                        ((ArrayList) this.secondary).add(new GeneratedPalette("red/orange", "Red/Orange", new CompositeScheme(13, new ColorScheme[]{red, orange})));
                        ((ArrayList) this.secondary).add(new GeneratedPalette("yellow/green", "Yellow/Green", new CompositeScheme(13, new ColorScheme[]{yellow, ColorScheme.GREEN})));
                        ((ArrayList) this.secondary).add(new GeneratedPalette("cyan/blue", "Cyan/Blue", new CompositeScheme(13, new ColorScheme[]{cyan, blue})));
                        ((ArrayList) this.secondary).add(new GeneratedPalette("purble/pink", "Purple/Pink", new CompositeScheme(13, new ColorScheme[]{purple, pink})));
                        ((ArrayList) this.secondary).add(new RandomPalette("random1", "Random 1"));
                        ((ArrayList) this.secondary).add(new GeneratedPalette("secondary1", "Secondary 1", new CompositeScheme(13, new ColorScheme[]{new HueScheme(18.0f), new HueScheme(53.0f), new HueScheme(80.0f), new HueScheme(140.0f)})));
                        ((ArrayList) this.secondary).add(new RandomPalette("random4", "Random 4"));
                        ((ArrayList) this.secondary).add(new GeneratedPalette("secondary2", "Secondary 2", new CompositeScheme(13, new ColorScheme[]{new HueScheme(210.0f), new HueScheme(265.0f), new HueScheme(300.0f), new HueScheme(340.0f)})));
                        ((ArrayList) this.secondary).add(new RandomPalette("random9", "Random 9"));
                        return;
                    }
                    throw new RuntimeException("Use getInstance() method to get the single instance of this class.");
            }
        } else {
            // Kind 6 matches what getOrCreateDigest and computeDigest expect: an LruCache built
            // with 1000 in primary, and a thread-safe pool of 10 digest holders in secondary.
            this.primary = new LruCache(1000L);
            this.secondary = FactoryPools.threadSafe(10, new PoolFactory(14, this));
        }
    }

    /**
     * Generic constructor taking (secondary, primary, kind), the reverse of the (primary, kind,
     * secondary) constructor below.
     */
    public MessengerIpcClient(Object obj, Object obj2, int i) {
        this.kind = i;
        this.secondary = obj;
        this.primary = obj2;
    }

    /**
     * Kind 2 data-binding listener. The WeakListener built here is given this object, and the
     * lifecycle owner in secondary starts unset.
     */
    public MessengerIpcClient(ViewDataBinding binding, int i, ReferenceQueue referenceQueue) {
        this.kind = 2;
        this.secondary = null;
        this.primary = new WeakListener(binding, i, this, referenceQueue);
    }

    public MessengerIpcClient(Object obj, int i, Object obj2) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * Kind 14 keeps the config in secondary and leaves primary null.
     */
    public MessengerIpcClient(Config config) {
        this.kind = 14;
        this.secondary = config;
    }

    /**
     * Kind 12 toString builder. It rejects a null object, whose class name prefixes the output,
     * and starts the empty entry list that addEntry fills.
     */
    public MessengerIpcClient(Object obj) {
        this.kind = 12;
        Preconditions.checkNotNull(obj);
        this.secondary = obj;
        this.primary = new ArrayList();
    }

    /**
     * Reads the text once, here. A RemoteException is logged and leaves null, which toString then
     * returns.
     */
    public MessengerIpcClient(RemoteTextSource source) {
        this.kind = 9;
        this.secondary = source;
        String str;
        try {
            str = source.getText();
        } catch (RemoteException e) {
            Logs.error("", e);
            str = null;
        }
        this.primary = str;
    }

    /**
     * Kind 3 query helper. The insertion adapter built here gets both this object and the
     * transaction helper the dependency queries use.
     */
    public MessengerIpcClient(TransactionHelper transactionHelper) {
        this.kind = 3;
        this.primary = transactionHelper;
        this.secondary = new InsertionAdapter(this, transactionHelper, 0);
    }

    /**
     * Kind 18 holds only a string; toString falls to the default for it.
     */
    public MessengerIpcClient(String str) {
        this.kind = 18;
        this.secondary = null;
        this.primary = str;
    }

    /**
     * Kind 15 holds two quantities and rejects either being null.
     */
    public MessengerIpcClient(Quantity first, Quantity second) {
        this.kind = 15;
        Objects.requireNonNull(first);
        Objects.requireNonNull(second);
        if (!(0.0f <= 0.0f)) {
            throw new IllegalArgumentException();
        }
        this.primary = first;
        this.secondary = second;
    }
}
