/*
 * Holds five untyped slots whose meaning is set by whichever constructor fills them, and turns
 * them into event-report models, HTTP requests, account settings or record data, or guards shared
 * store state with a lock. The event builders check that each required slot is non-null, gather
 * the names of the missing ones into one IllegalStateException, and then cast the slots into the
 * target constructor. The HTTP path starts from the int constructor with kind 13 or from an
 * existing HttpRequest, is edited through setMethod, removeHeader and setTag, and ends in
 * buildRequest. Slot casts throw ClassCastException when a method is used on an instance filled by
 * an unrelated constructor.
 */
package app.core;

import android.accounts.Account;
import android.content.ComponentName;

import channels.ChannelFactory;

import com.google.android.gms.internal.ads.fu0;
import com.google.android.gms.internal.ads.wg0;
import com.lanletec.core.data.room.AppDatabase;

import consumer.PairConsumer;

import flow.MutableSharedFlow;
import flow.Source;
import flow.SubscribedSource;

import host.Host;

import http.HttpRequest;
import http.HttpRequestBody;

import overflow.OverflowPolicy;

import report.AdSessionHolder;
import report.AppData;
import report.DeviceData;
import report.Event;
import report.EventApplication;
import report.EventException;
import report.EventExecution;
import report.EventFrame;
import report.ExceptionData;
import report.ExecutionData;
import report.ExitInfoData;
import report.ItemList;
import report.LogData;
import report.SignalData;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import store.ChannelCollector;
import store.Snapshot;
import store.StoreState;
import store.ValueRef;

import task.TaskHandle;
import task.TaskHandleImpl;
import task.TaskScope;

import util.Utils;

/**
 * Builder with five general slots; what each slot holds depends on the constructor used.
 */
public final class ModelBuilder {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;

    /**
     * Fills first with a new plain Object, keeps the service, callback and component name in
     * second to fourth, and leaves fifth null.
     */
    public ModelBuilder(remote.RemoteService service, remotecallback.RemoteCallback callback, ComponentName componentName) {
        this.first = new Object();
        this.second = service;
        this.third = callback;
        this.fourth = componentName;
        this.fifth = null;
    }

    /**
     * Sets up the form that applyUpdate needs: two value references in first and second, a
     * reentrant lock in fourth and the host in fifth. Third stays null until applyUpdate receives
     * a snapshot.
     */
    public ModelBuilder(Host host) {
        this.fifth = host;
        this.first = new ValueRef();
        this.second = new ValueRef();
        this.fourth = new ReentrantLock();
    }

    /**
     * Runs the consumer on both value references while the lock from fourth is held, so updates
     * from different threads do not interleave. A null snapshot keeps the one stored earlier in
     * third, and the finally block releases the lock even when the consumer throws. Only an
     * instance built with the Host constructor has a lock in fourth.
     */
    public final void applyUpdate(final Snapshot snapshot, final PairConsumer consumer) {
        Lock lock = (ReentrantLock) this.fourth;
        lock.lock();
        try {
            if (snapshot != null) {
                this.third = snapshot;
            }
            consumer.accept((ValueRef) this.first, (ValueRef) this.second);
        } finally {
            lock.unlock();
        }
    }

    /**
     * Copies an event's fields back into the slots, so buildEvent can produce a new Event with the
     * same values, log included.
     */
    public ModelBuilder(Event event) {
        this.first = event.timestamp;
        this.second = event.type;
        this.third = event.app;
        this.fourth = event.device;
        this.fifth = event.log;
    }

    /**
     * Timestamp, type, app and device are required, while the log in fifth may stay null. For
     * example, with first and second both null the concat calls build " timestamp type", and the
     * message reads "Missing required properties: timestamp type".
     */
    public final Event buildEvent() {
        String missing = this.first == null ? " timestamp" : "";
        if (this.second == null) {
            missing = missing.concat(" type");
        }
        if (this.third == null) {
            missing = android.support.v4.media.b_2.r(missing, " app");
        }
        if (this.fourth == null) {
            missing = android.support.v4.media.b_2.r(missing, " device");
        }
        if (missing.isEmpty()) {
            return new Event((Long) this.first, (String) this.second, (AppData) this.third, (DeviceData) this.fourth, (LogData) this.fifth);
        }
        throw new IllegalStateException("Missing required properties:".concat(missing));
    }

    /**
     * Copies an application record into the same slot order that buildApplication reads back.
     */
    public ModelBuilder(EventApplication application) {
        this.first = application.execution;
        this.second = application.attributes;
        this.third = application.extraAttributes;
        this.fourth = application.stateFlag;
        this.fifth = application.uiOrientation;
    }

    /**
     * Only execution and uiOrientation are required; the two attribute lists and the state flag
     * pass through as null when unset.
     */
    public final EventApplication buildApplication() {
        String missing = this.first == null ? " execution" : "";
        if (this.fifth == null) {
            missing = missing.concat(" uiOrientation");
        }
        if (missing.isEmpty()) {
            return new EventApplication((ExecutionData) this.first, (ItemList) this.second, (ItemList) this.third, (Boolean) this.fourth, (Integer) this.fifth);
        }
        throw new IllegalStateException("Missing required properties:".concat(missing));
    }

    /**
     * Signal in fourth and binaries in fifth are required; the list in first, the exception in
     * second and the exit info in third may be null.
     */
    public final EventExecution buildExecution() {
        String missing = this.fourth == null ? " signal" : "";
        if (this.fifth == null) {
            missing = missing.concat(" binaries");
        }
        if (missing.isEmpty()) {
            return new EventExecution((ItemList) this.first, (ExceptionData) this.second, (ExitInfoData) this.third, (SignalData) this.fourth, (ItemList) this.fifth);
        }
        throw new IllegalStateException("Missing required properties:".concat(missing));
    }

    /**
     * Type, frames and overflowCount are required; the second string and the nested ExceptionData
     * in fourth are optional.
     */
    public final EventException buildException() {
        String missing = this.first == null ? " type" : "";
        if (this.third == null) {
            missing = missing.concat(" frames");
        }
        if (this.fifth == null) {
            missing = android.support.v4.media.b_2.r(missing, " overflowCount");
        }
        if (missing.isEmpty()) {
            return new EventException((String) this.first, (String) this.second, (ItemList) this.third, (ExceptionData) this.fourth, (Integer) this.fifth);
        }
        throw new IllegalStateException("Missing required properties:".concat(missing));
    }

    /**
     * Pc, symbol, offset and importance are required, and third may be null. The casts to Long and
     * Integer run before the null checks, so a slot of the wrong type throws ClassCastException
     * instead of being reported as missing.
     */
    public final EventFrame buildFrame() {
        String missing = this.first == null ? " pc" : "";
        if (this.second == null) {
            missing = missing.concat(" symbol");
        }
        if (((Long) this.fourth) == null) {
            missing = android.support.v4.media.b_2.r(missing, " offset");
        }
        if (((Integer) this.fifth) == null) {
            missing = android.support.v4.media.b_2.r(missing, " importance");
        }
        if (missing.isEmpty()) {
            return new EventFrame((Long) this.first, (String) this.second, (String) this.third, (Long) this.fourth, (Integer) this.fifth);
        }
        throw new IllegalStateException("Missing required properties:".concat(missing));
    }

    /**
     * Keeps the database in first, two EntryInsertAdapter instances of kinds 0 and 1 in second and
     * third, and two EntryDeleteUpdateAdapter instances of kinds 0 and 1 in fourth and fifth.
     */
    public ModelBuilder(AppDatabase appDatabase) {
        this.first = appDatabase;
        this.second = new EntryInsertAdapter(appDatabase, 0);
        this.third = new EntryInsertAdapter(appDatabase, 1);
        this.fourth = new EntryDeleteUpdateAdapter(appDatabase, 0);
        this.fifth = new EntryDeleteUpdateAdapter(appDatabase, 1);
    }

    /**
     * Both arguments are checked for null before anything is created or launched.
     */
    public ModelBuilder(Source source, TaskScope scope) {
        Utils.checkNotNull("src", source);
        Utils.checkNotNull("scope", scope);
        this.first = new StoreState();
        // The shared flow is created with 1, Integer.MAX_VALUE and the SUSPEND overflow policy,
        // then wrapped in third together with a collector bound to this builder.
        MutableSharedFlow channel = ChannelFactory.create(1, Integer.MAX_VALUE, OverflowPolicy.SUSPEND);
        this.second = channel;
        this.third = new SubscribedSource(channel, new ChannelCollector(this, null));
        // Launches the source in the scope with this builder attached. A completion handler is
        // registered on the returned handle before the handle is stored in fourth.
        TaskHandle handle = Utils.launch(scope, null, 2, new store.SourceLauncher(source, this, null), 1);
        TaskHandleImpl launched = (TaskHandleImpl) handle;
        launched.onCompletion(new handler.CompletionHandler(2, this));
        this.fourth = launched;
        this.fifth = new wg0(new store.PendingAction(this, null));
    }

    /**
     * Every slot is cast with no null check, so unset slots reach AccountSettings as null; the int
     * constructor with kind 6 presets only the options in fifth.
     */
    public final settings.AccountSettings buildAccountSettings() {
        return new settings.AccountSettings((Account) this.first, (collection.ItemSet) this.second, (String) this.third, (String) this.fourth, (options.AccountOptions) this.fifth);
    }

    /**
     * A request needs a URL in first; HttpRequest reads every other slot from this builder.
     */
    public final HttpRequest buildRequest() {
        if (this.first != null) {
            return new HttpRequest(this);
        }
        throw new IllegalStateException("url == null");
    }

    /**
     * Casts the slots straight into RecordData without checking for null.
     */
    public final entries.RecordData buildRecord() {
        return new entries.RecordData((String) this.first, (String) this.second, (String) this.third, (entries.RecordKind) this.fourth, (entries.RecordDetail) this.fifth);
    }

    /**
     * Starts a builder from an existing request so it can be changed and rebuilt. A non-empty tags
     * map is copied into a new LinkedHashMap, so setTag here leaves the request's own map
     * untouched, while an empty one becomes the shared immutable empty map. Headers are turned
     * back into their builder form.
     */
    public ModelBuilder(HttpRequest request) {
        this.fifth = Collections.emptyMap();
        this.first = request.url;
        this.second = request.method;
        this.fourth = request.body;
        Map map = request.tags;
        this.fifth = map.isEmpty() ? Collections.emptyMap() : new LinkedHashMap(map);
        this.third = request.headers.toBuilder();
    }

    /**
     * Checks the method against the body before storing both in second and fourth. A body is
     * refused when AdSessionHolder.permitsRequestBody rejects the method, and a missing body is
     * refused for POST, PUT, PATCH, PROPPATCH and REPORT. For example, setMethod("GET", null)
     * passes, while setMethod("POST", null) throws IllegalArgumentException.
     */
    public final void setMethod(String method, HttpRequestBody body) {
        if (method == null) {
            throw new NullPointerException("method == null");
        }
        if (method.length() == 0) {
            throw new IllegalArgumentException("method.length() == 0");
        }
        if (body != null && !AdSessionHolder.permitsRequestBody(method)) {
            throw new IllegalArgumentException(fu0.i("method ", method, " must not have a request body."));
        }
        if (body == null) {
            boolean requiresBody = true;
            if (!method.equals("POST") && !method.equals("PUT") && !method.equals("PATCH") && !method.equals("PROPPATCH") && !method.equals("REPORT")) {
                requiresBody = false;
            }
            if (requiresBody) {
                throw new IllegalArgumentException(fu0.i("method ", method, " must have a request body."));
            }
        }
        this.second = method;
        this.fourth = body;
    }

    public final void removeHeader(String name) {
        ((androidx.viewpager2.adapter.c_2) this.third).removeAll(name);
    }

    /**
     * A null tag removes the entry for that type. An empty map is replaced with a new
     * LinkedHashMap before the put, because the empty map set by the constructors is immutable.
     * type.cast throws ClassCastException when the tag is not an instance of type.
     */
    public final void setTag(Class type, Object tag) {
        if (type != null) {
            Map map = (Map) this.fifth;
            if (tag == null) {
                map.remove(type);
            } else {
                if (map.isEmpty()) {
                    this.fifth = new LinkedHashMap();
                }
                ((Map) this.fifth).put(type, type.cast(tag));
            }
        } else {
            throw new NullPointerException("type == null");
        }
    }

    /**
     * Any kind other than 6 or 13 leaves every slot null.
     */
    public ModelBuilder(int kind) {
        // 13 prepares an HTTP GET request, 6 account settings with default options.
        if (kind != 6) {
            if (kind != 13) {
                return;
            }
            this.fifth = Collections.emptyMap();
            this.second = "GET";
            // The header builder is created here so that removeHeader can cast third without a
            // null check.
            this.third = new androidx.viewpager2.adapter.c_2(2);
            return;
        }
        this.fifth = options.AccountOptions.DEFAULT;
    }
}
