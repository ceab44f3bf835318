/*
 * Holds eight Object slots that each constructor fills for a different role, and each method reads
 * the slots with the casts of one role only. create() wires an executor-backed signal source whose
 * seventh and eighth slots hold async tasks. buildSignals and buildCommonSignals read such an
 * instance through their second slot, and fall back to a supplier's value until a task succeeds.
 * The ConcatAdapter constructor sets up the list, identity map and lookup that the nested-adapter
 * methods share. handleAction and onConsentAction treat seventh as the consent form and fifth as
 * the action dispatcher.
 */
package android.support.v4.media;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.widget.CalendarItemStyle;
import androidx.appcompat.widget.n4_2;

import async.AsyncResult;
import async.ResultTask;

import callbacks.DismissCallback;

import com.google.android.gms.internal.ads.e7_2;
import com.google.android.gms.internal.ads.f_2;
import com.google.android.gms.internal.ads.gi;
import com.google.android.gms.internal.ads.gr0;
import com.google.android.gms.internal.ads.hj;
import com.google.android.gms.internal.ads.hr0;
import com.google.android.gms.internal.ads.i8_2;
import com.google.android.gms.internal.ads.ij0;
import com.google.android.gms.internal.ads.ik;
import com.google.android.gms.internal.ads.iy;
import com.google.android.gms.internal.ads.jb_2;
import com.google.android.gms.internal.ads.k31;
import com.google.android.gms.internal.ads.km0;
import com.google.android.gms.internal.ads.kr0;
import com.google.android.gms.internal.ads.kz;
import com.google.android.gms.internal.ads.ll;
import com.google.android.gms.internal.ads.lr0;
import com.google.android.gms.internal.ads.lw0;
import com.google.android.gms.internal.ads.m8_2;
import com.google.android.gms.internal.ads.mr0;
import com.google.android.gms.internal.ads.nc1;
import com.google.android.gms.internal.ads.nr0;
import com.google.android.gms.internal.ads.nw;
import com.google.android.gms.internal.ads.nx;
import com.google.android.gms.internal.ads.o31;
import com.google.android.gms.internal.ads.og;
import com.google.android.gms.internal.ads.or;
import com.google.android.gms.internal.ads.p11;
import com.google.android.gms.internal.ads.pc1;
import com.google.android.gms.internal.ads.qv;
import com.google.android.gms.internal.ads.rk0;
import com.google.android.gms.internal.ads.ro;
import com.google.android.gms.internal.ads.rv0;
import com.google.android.gms.internal.ads.t80;
import com.google.android.gms.internal.ads.uc1;
import com.google.android.gms.internal.ads.vd0;
import com.google.android.gms.internal.ads.w8_2;
import com.google.android.gms.internal.ads.xv;
import com.google.android.gms.internal.consent_sdk.zzi;
import com.google.android.material.datepicker.MaterialCalendar;
import com.lansalor.brawltwo.R;

import consent.ActionDispatcher;
import consent.ActionHandler;
import consent.ConsentForm;
import consent.FormLoadListener;
import consent.HandlerExecutor;
import consent.HostActivity;

import di.AppModule;
import di.IndexedProvider;
import di.KeyedProvider;
import di.SwitchingProvider;

import dispatch.ActionTask;

import factory.ModuleFactory;

import handlers.SecondaryActionHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import app.di.ScopedProvider;

import lookup.PositionLookup;

import org.json.JSONObject;

import recycler.NestedAdapterWrapper;
import recycler.IdMode;
import recycler.StableIdStorage;
import recycler.RecyclerAdapter;
import recycler.ConcatAdapter;

import resources.ResourceHelper;

import styles.Styleables;

/** Shared holder whose untyped slots are used differently by each constructor's role. */
public final class ConsentActionHandler implements ActionHandler {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
    public Object seventh;
    public Object eighth;

    /**
     * Builds the instance, then fills seventh and eighth with results that buildSignals and
     * buildCommonSignals read later. eighth always comes from an async task run on the executor.
     * seventh is async only when the hr0 flag b is set; otherwise it is an already-completed
     * result of the fifth slot's a() value. Both tasks get the same iy listener on the same
     * executor.
     */
    public static ConsentActionHandler create(
            Context context, ExecutorService executorService, gr0 gr0, hr0 cb) {
        ConsentActionHandler mc =
                new ConsentActionHandler(
                        context, executorService, gr0, cb,
                        new lr0(), new mr0());

        if (((hr0) mc.fourth).b) {
            ResultTask configGetter =
                    o31.d(
                            new kr0(mc, 0),
                            (Executor) mc.second);
            configGetter.addListener(
                    (Executor) mc.second, new iy(24, mc));
            mc.seventh = configGetter;
        } else {
            mc.seventh = o31.h(((nr0) mc.fifth).a());
        }

        ResultTask savedIdTask =
                o31.d(
                        new kr0(mc, 1),
                        (Executor) mc.second);
        savedIdTask.addListener((Executor) mc.second, new iy(24, mc));
        mc.eighth = savedIdTask;
        return mc;
    }

    /**
     * Stores the collaborators only; seventh and eighth stay null until create() fills them, so
     * code that reads them needs an instance made by create().
     */
    public ConsentActionHandler(
            Context context,
            ExecutorService executorService,
            gr0 gr0,
            hr0 cb,
            lr0 lr0,
            mr0 mr0) {
        this.first = context;
        this.second = executorService;
        this.third = gr0;
        this.fourth = cb;
        this.fifth = lr0;
        this.sixth = mr0;
    }

    @Override
    public final Executor getExecutor() {
        // Casts third to Handler, so this works only for an instance whose third slot holds one;
        // each call wraps it in a new HandlerExecutor.
        return new HandlerExecutor((Handler) this.third);
    }

    /**
     * In the merged-adapter role, fifth is the ordered list of NestedAdapterWrapper. An empty list
     * yields 1. The setter runs only when the value changes.
     */
    public final void updateStateRestorationPolicy() {
        Iterator iterator = ((List) this.fifth).iterator();
        NestedAdapterWrapper wrapper;
        int policy;
        int newPolicy;
        // Any nested adapter with policy 3, or with policy 2 while empty, forces policy 3; otherwise 1.
        do {
            if (!iterator.hasNext()) {
                newPolicy = 1;
                break;
            }
            wrapper = (NestedAdapterWrapper) iterator.next();
            policy = wrapper.adapter.stateRestorationPolicy;
            // newPolicy is set to 3 before the loop test, so leaving through the while condition
            // keeps 3, and only running out of wrappers gives 1. Example: policies [1, 2 with 0
            // items] stop at the second wrapper with 3, while [1, 2 with 5 items] reach the end
            // and give 1.
            newPolicy = 3;
        } while (policy != 3 && (policy != 2 || wrapper.itemCount != 0));
        RecyclerAdapter adapter = (ConcatAdapter) this.first;
        if (newPolicy != adapter.stateRestorationPolicy) {
            adapter.setStateRestorationPolicy(newPolicy);
        }
    }

    /**
     * Sums the item counts of the wrappers ahead of the given one in fifth, matching by identity.
     * Example: counts [3, 4, 5] and the third wrapper give 7. A wrapper not in the list gives the
     * total of all counts.
     */
    public final int countItemsBefore(NestedAdapterWrapper wrapper) {
        int count = 0;
        for (NestedAdapterWrapper item : (List<NestedAdapterWrapper>) this.fifth) {
            if (item == wrapper) {
                break;
            }
            count += item.itemCount;
        }
        return count;
    }

    /**
     * Walks the wrappers in order, subtracting each item count until one is larger than what is
     * left. Example: counts [3, 4] and global position 5 skip the first (5 becomes 2) and give the
     * second wrapper at local position 2. The cached lookup in sixth is reused and marked inUse;
     * while it is already in use, a fresh one is allocated so that an outer caller's result is not
     * overwritten.
     */
    public final PositionLookup findWrapperAndLocalPosition(int globalPosition) {
        PositionLookup result = (PositionLookup) this.sixth;
        if (result.inUse) {
            result = new PositionLookup();
        } else {
            result.inUse = true;
        }
        Iterator iterator = ((List) this.fifth).iterator();
        int localPosition = globalPosition;
        while (iterator.hasNext()) {
            NestedAdapterWrapper wrapper = (NestedAdapterWrapper) iterator.next();
            int itemCount = wrapper.itemCount;
            if (itemCount > localPosition) {
                result.wrapper = wrapper;
                result.localPosition = localPosition;
                break;
            }
            localPosition -= itemCount;
        }
        // Reached when the position is at or past the sum of all item counts, or when fifth is
        // empty.
        if (result.wrapper == null) {
            throw new IllegalArgumentException(TextHelper.concat("Cannot find wrapper for ", globalPosition));
        }
        return result;
    }

    @Override
    public final boolean handleAction(String action, JSONObject args) {
        switch (action) {
            case "load_complete":
                ConsentForm session = (ConsentForm) this.seventh;
                // The listener is taken out before it is called, so a repeated load_complete finds
                // null and calls nothing.
                FormLoadListener listener = (FormLoadListener) session.loadListener.getAndSet(null);
                if (listener != null) {
                    listener.onFormLoaded(session);
                }
                return true;
            case "browser":
                // optString gives an empty string when url is missing; the empty-url and no-scheme
                // cases are only logged, and the intent is still attempted.
                String url = args.optString("url");
                if (TextUtils.isEmpty(url)) {
                    Log.d("UserMessagingPlatform", "Action[browser]: empty url.");
                }

                Uri uri = Uri.parse(url);
                if (uri.getScheme() == null) {
                    Log.d("UserMessagingPlatform", "Action[browser]: empty scheme: " + url);
                }

                // When no activity can handle the VIEW intent, the exception is logged and the
                // action still counts as handled.
                try {
                    Intent browser = new Intent("android.intent.action.VIEW", uri);
                    ((HostActivity) this.second).startActivity(browser);
                } catch (ActivityNotFoundException e) {
                    Log.d("UserMessagingPlatform", "Action[browser]: can not open url: " + url, e);
                }
                return true;
            case "configure_app_assets":
                ((Executor) this.fourth).execute(new androidx.activity.d_2(26, this));
                return true;
            case "dismiss":
                // A missing status reads as an empty string and falls to the default branch. Both
                // branches dismiss the form first and take the callback out once, so only the
                // first dismiss reaches it. Recognized statuses store 3 under consent_status and
                // report no error; any other status reports an error built with code 1. The stored
                // status is written only when a callback was still present.
                String status = args.optString("status");
                switch (status) {
                    case "personalized":
                    case "non_personalized":
                    case "CONSENT_SIGNAL_PERSONALIZED_ADS":
                    case "CONSENT_SIGNAL_NON_PERSONALIZED_ADS":
                    case "CONSENT_SIGNAL_SUFFICIENT":
                        ConsentForm session7 = (ConsentForm) this.seventh;
                        session7.dismiss();
                        DismissCallback callback = (DismissCallback) session7.dismissListener.getAndSet(null);
                        if (callback != null) {
                            session7.storage.preferences.edit().putInt("consent_status", 3).apply();
                            callback.onDismissed(null);
                        }
                        break;
                    default:
                        ConsentForm session6 = (ConsentForm) this.seventh;
                        zzi formError = new zzi(1, "We are getting something wrong with the webview.");
                        session6.dismiss();
                        DismissCallback callback2 = (DismissCallback) session6.dismissListener.getAndSet(null);
                        if (callback2 != null) {
                            callback2.onDismissed(formError.a());
                        }
                        break;
                }
                return true;
            default:
                break;
        }
        return false;
    }

    /**
     * Looks up, in fourth, which nested adapter bound this ViewHolder; the map compares by
     * identity, so two holders that are equal by equals() still map separately.
     */
    public final NestedAdapterWrapper getWrapper(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder) {
        NestedAdapterWrapper wrapper = (NestedAdapterWrapper) ((IdentityHashMap) this.fourth).get(viewHolder);
        if (wrapper == null) {
            throw new IllegalStateException("Cannot find wrapper for " + viewHolder
                    + ", seems like it is not bound by this adapter: " + this);
        }
        return wrapper;
    }

    /**
     * Shifts both local positions by the number of items in earlier wrappers. Example: with 3 and
     * 4 items before this wrapper, a move from 1 to 2 is reported as 8 to 9.
     */
    public final void onItemMoved(NestedAdapterWrapper wrapper, int fromPosition, int toPosition) {
        int offset = countItemsBefore(wrapper);
        ((ConcatAdapter) this.first).observable.notifyItemMoved(fromPosition + offset, toPosition + offset);
    }

    /**
     * Adds to the common map the values from the instance in second: its seventh task's result if
     * that task succeeded, otherwise the value from its fifth slot's a(). Network and visibility
     * entries are added only when fifth and sixth are non-null.
     */
    public final Map buildSignals() {
        Map map = buildCommonSignals();

        ConsentActionHandler collector = (ConsentActionHandler) this.second;
        AsyncResult signalsTask = (AsyncResult) collector.seventh;
        e7_2 delayedSignals = ((nr0) collector.fifth).a();
        if (signalsTask.isSuccessful()) {
            delayedSignals = (e7_2) signalsTask.getResult();
        }

        HashMap signalMap = (HashMap) map;
        signalMap.put("gai", ((hr0) this.first).b);
        signalMap.put("did", delayedSignals.t0());
        signalMap.put("dst", delayedSignals.h0() - 1);
        signalMap.put("doo", delayedSignals.e0());
        i8_2 networkInfo = (i8_2) this.fifth;
        if (networkInfo != null) {
            signalMap.put("nt", networkInfo.a_3());
        }

        w8_2 visibility = (w8_2) this.sixth;
        if (visibility != null) {
            // vs is b minus a when d is set and -1 otherwise. vf is reset to -1 after being read,
            // so a later call reports -1 until c is set again.
            signalMap.put("vs", visibility.d ? visibility.b - visibility.a : -1L);
            signalMap.put("vf", visibility.c);
            visibility.c = -1L;
        }
        return map;
    }

    /**
     * Builds the keys shared with buildSignals. int comes from the eighth task of the instance in
     * second when that task succeeded, else from its sixth slot's a(); that fallback is computed
     * even when the task result is used.
     */
    public final Map buildCommonSignals() {
        HashMap map = new HashMap<>();

        ConsentActionHandler collector = (ConsentActionHandler) this.second;
        AsyncResult idTask = (AsyncResult) collector.eighth;
        e7_2 fallback = ((nr0) collector.sixth).a();
        e7_2 delayedReady = idTask.isSuccessful() ? (e7_2) idTask.getResult() : fallback;

        map.put("v", ((hr0) this.first).a);
        map.put("gms", ((hr0) this.first).c);
        map.put("int", delayedReady.u0());
        map.put("up", ((m8_2) this.fourth).a);
        // t holds a new Throwable, capturing the stack of this call.
        map.put("t", new Throwable());
        f_2 touchStats = (f_2) this.seventh;
        // The eight touch entries are added only when seventh is set.
        if (touchStats != null) {
            map.put("tcq", touchStats.b);
            map.put("tpq", ((f_2) this.seventh).c);
            map.put("tcv", ((f_2) this.seventh).d);
            map.put("tpv", ((f_2) this.seventh).e);
            map.put("tchv", ((f_2) this.seventh).f);
            map.put("tphv", ((f_2) this.seventh).g);
            map.put("tcc", ((f_2) this.seventh).h);
            map.put("tpc", ((f_2) this.seventh).i);
        }
        return map;
    }

    /**
     * Uses first as the id, replacing null with an empty string. The gi part is built from fourth
     * and fifth only when sixth holds a Uri; otherwise null is passed. eighth is passed as the hj
     * value as it stands.
     */
    public final ll buildMediaItem() {
        Uri uri = (Uri) this.sixth;
        gi localConfiguration = uri != null ? new gi(uri, (List) this.fourth, (rv0) this.fifth) : null;
        String mediaId = (String) this.first;
        return new ll(
                mediaId == null ? "" : mediaId,
                new jb_2(0),
                localConfiguration,
                new og(),
                ro.y,
                (hj) this.eighth
        );
    }

    /**
     * Reads action and args from the URL's query; either is null when absent. The ActionTask runs
     * on the dispatcher's executor with this handler listed before the one in sixth.
     */
    public final void onConsentAction(String url) {
        Log.d("UserMessagingPlatform", "Receive consent action: " + url);
        Uri uri = Uri.parse(url);
        String action = uri.getQueryParameter("action");
        String arguments = uri.getQueryParameter("args");
        ActionDispatcher jsonExecutor = (ActionDispatcher) this.fifth;
        ActionHandler consentHandler = this;
        ActionHandler appViewModel = (SecondaryActionHandler) this.sixth;
        jsonExecutor.executor.execute(new ActionTask(action, arguments, new ActionHandler[]{consentHandler, appViewModel }, 13));
    }

    /**
     * Sends a Bundle with action no_ads_fallback and the given flow, along with the client's
     * version string.
     */
    public static void logNoAdsFallback(Context context, String source) {
        Bundle params = new Bundle();
        params.putString("action", "no_ads_fallback");
        params.putString("flow", source);
        v4.AdsClient client = v4.AdsClient.instance;
        or util = client.util;
        String version = client.versionInfo.version;
        or.j(context, version, params, new nw(5, util));
    }

    /**
     * Fills seven slots; eighth stays null.
     */
    public ConsentActionHandler(vd0 vd, p11 p, p11 p1, p11 p2, ik ik, p11 p3, p11 p4) {
        first = vd;
        second = p;
        third = p1;
        fourth = p2;
        fifth = ik;
        sixth = p3;
        seventh = p4;
    }

    public ConsentActionHandler(Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7, Object o8) {
        first = o1;
        second = o2;
        third = o3;
        fourth = o4;
        fifth = o5;
        sixth = o6;
        seventh = o7;
        eighth = o8;
    }

    /**
     * Each provider is built from ones made before it: fifth and sixth feed seventh, and seventh
     * feeds eighth, so the assignments must keep this order. second points back at this instance.
     * sixth, seventh and eighth are wrapped by nc1.c before being stored.
     */
    public ConsentActionHandler(xv component, Context context, String name) {
        second = this;
        first = component;
        third = pc1.a(context);
        fourth = pc1.a(name);
        uc1 contextProvider = (uc1) third;
        xv parent = (xv) first;
        uc1 sharedProvider = parent.h0;
        fifth = new km0(contextProvider, sharedProvider, parent.i0);
        uc1 cachedProvider = nc1.c(new ij0(sharedProvider, 7));
        sixth = cachedProvider;
        uc1 parentProvider = parent.h;
        pc1 instanceProvider = parent.z;
        uc1 fifthProvider = (uc1) fifth;
        t80 staticProvider = k31.e;
        qv executorProvider = parent.e;
        uc1 seventhProvider = nc1.c(new nx(contextProvider, parentProvider, instanceProvider, fifthProvider,
                cachedProvider, staticProvider, executorProvider, 8));
        seventh = seventhProvider;
        uc1 nameProvider = (uc1) fourth;
        uc1 extraProvider = parent.E;
        eighth = nc1.c(new nx(instanceProvider, contextProvider, nameProvider, seventhProvider, cachedProvider,
                executorProvider, extraProvider, 9));
    }

    /**
     * The seven providers are stored in their slots and also passed together to n4_2, whose result
     * goes to eighth.
     */
    public ConsentActionHandler(AppModule module) {
        SwitchingProvider switching = new SwitchingProvider(module, 0);
        first = switching;
        ModuleFactory factory = new ModuleFactory(module);
        second = factory;
        KeyedProvider keyed = new KeyedProvider(module, 0);
        third = keyed;
        KeyedProvider keyed1 = new KeyedProvider(module, 1);
        fourth = keyed1;
        IndexedProvider indexed1 = new IndexedProvider(module, 1);
        fifth = indexed1;
        IndexedProvider indexed = new IndexedProvider(module, 0);
        sixth = indexed;
        SwitchingProvider switching1 = new SwitchingProvider(module, 1);
        seventh = switching1;
        n4_2 combined = new n4_2(switching, factory, keyed, keyed1, indexed1, indexed, switching1);
        Object candidate = combined;
        Object unset = ScopedProvider.UNINITIALIZED;
        // Wraps the combined provider in a ScopedProvider unless it already is one.
        eighth = !(candidate instanceof ScopedProvider) ? new ScopedProvider(combined) : candidate;
    }

    public ConsentActionHandler(Context context) {
        // Resolves the calendar style attribute and reads the calendar attributes from that style.
        TypedArray array = context.obtainStyledAttributes(com.bumptech.glide.e_2.resolveOrThrow(R.attr.materialCalendarStyle,
                context, MaterialCalendar.class.getCanonicalName()).data, Styleables.MaterialCalendar);
        // Each slot gets the CalendarItemStyle for one index of the styled array: first 3, seventh
        // 1, second 2, third 4, fourth 8, fifth 7, sixth 9.
        first = CalendarItemStyle.create(context, array.getResourceId(3, 0));
        seventh = CalendarItemStyle.create(context, array.getResourceId(1, 0));
        second = CalendarItemStyle.create(context, array.getResourceId(2, 0));
        third = CalendarItemStyle.create(context, array.getResourceId(4, 0));
        ColorStateList textColors = ResourceHelper.getColorStateList(context, array, 6);
        fourth = CalendarItemStyle.create(context, array.getResourceId(8, 0));
        fifth = CalendarItemStyle.create(context, array.getResourceId(7, 0));
        sixth = CalendarItemStyle.create(context, array.getResourceId(9, 0));
        // The paint takes the default color of the text colors read from index 6.
        Paint paint = new Paint();
        eighth = paint;
        paint.setColor(textColors.getDefaultColor());
        // Recycled only after every read, since a recycled TypedArray must not be used again.
        array.recycle();
    }

    /**
     * Sets up the merged-adapter role: fourth maps each bound ViewHolder to its wrapper, fifth
     * keeps the wrappers in display order, sixth is the reusable lookup, and stable ids start off.
     */
    public ConsentActionHandler(ConcatAdapter adapter) {
        third = new ArrayList<>();
        fourth = new IdentityHashMap<>();
        fifth = new ArrayList<>();
        sixth = new PositionLookup();
        first = adapter;
        second = new rk0(3);
        seventh = IdMode.NO_STABLE_IDS;
        eighth = new StableIdStorage();
    }

    /**
     * Only kind 3 fills any slot; every other value leaves all eight null. first and sixth stay
     * null even for 3.
     */
    public ConsentActionHandler(int kind) {
        if (kind != 3) {
            return;
        }
        second = new com.google.android.gms.internal.ads.e_2(10);
        third = new kz();
        fourth = Collections.emptyList();
        fifth = lw0.N;
        seventh = new com.google.android.gms.internal.ads.e_2(25);
        eighth = hj.a;
    }
}
