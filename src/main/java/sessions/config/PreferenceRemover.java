/*
 * A suspend lambda run on a mutable preferences object. It writes a value under a key, or removes
 * the key when the value is null, then passes the changed preferences to
 * ConfigStore.updateSessionConfigs. Key, value and store are fixed at construction. create makes a
 * copy bound to the preferences it receives, and invoke runs that copy at once. The body never
 * suspends and returns Unit.
 */
package sessions.config;

import app.core2.PreferenceStore;

import checks.Checks;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import prefs.MutablePrefs;
import prefs.PrefKey;

public final class PreferenceRemover extends SuspendLambda implements Function2<MutablePrefs, Continuation<? super Unit>, Object> {
    public Object prefs;
    public final Object $value;
    public final PrefKey key;
    public final ConfigStore this$0;


    public PreferenceRemover(PrefKey key, ConfigStore configStore, Object value, Continuation continuation) {
        super(2, continuation);
        this.$value = value;
        this.key = key;
        this.this$0 = configStore;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        PreferenceRemover preferenceRemover = new PreferenceRemover(this.key, this.this$0, this.$value, continuation);
        // The preferences arrive as the lambda's first argument and are kept here for
        // invokeSuspend.
        preferenceRemover.prefs = obj;
        return preferenceRemover;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(MutablePrefs mutablePrefs, Continuation<? super Unit> continuation) {
        return ((PreferenceRemover) create(mutablePrefs, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PreferenceStore.throwOnFailure(obj);
        MutablePrefs mutablePrefs = (MutablePrefs) this.prefs;
        PrefKey key = this.key;
        Object value = this.$value;
        if (value != null) {
            mutablePrefs.set(key, value);
        } else {
            // a null value removes the key
            mutablePrefs.getClass();
            Checks.checkNotNull("key", key);
            mutablePrefs.checkMutable();
            mutablePrefs.values.remove(key);
        }
        // This runs after either branch, so the store always receives the preferences with this
        // change applied.
        ConfigStore.updateSessionConfigs(this.this$0, mutablePrefs);
        return Unit.INSTANCE;
    }
}
