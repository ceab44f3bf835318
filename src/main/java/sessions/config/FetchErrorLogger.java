/*
 * A two-argument suspend lambda that logs a failed remote config fetch under the
 * SessionConfigFetcher tag, with the given message, and returns Unit. invoke binds the message
 * through create and runs the body at once.
 */
package sessions.config;

import android.util.Log;

import app.core2.PreferenceStore;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FetchErrorLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object message;


    public FetchErrorLogger(Continuation continuation) {
        super(2, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        FetchErrorLogger fetchErrorLogger = new FetchErrorLogger(continuation);
        fetchErrorLogger.message = obj;
        return fetchErrorLogger;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object message, Object continuation) {
        // A message that is not a String fails here with ClassCastException. The body never
        // suspends, so the result is always Unit.
        return ((FetchErrorLogger) create((String) message, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PreferenceStore.throwOnFailure(obj);
        Log.e("SessionConfigFetcher", "Error failing to fetch the remote configs: " + ((String) this.message));
        return Unit.INSTANCE;
    }
}
