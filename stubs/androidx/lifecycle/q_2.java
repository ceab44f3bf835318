// Stand-in for the suspend block of AndroidX LifecycleCoroutineScopeImpl.register(): registers the scope with its lifecycle on the main thread.
package androidx.lifecycle;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class q_2 extends SuspendLambda implements Function2<Object, Object, Object> {

    public final LifecycleCoroutineScopeImpl scope;

    public q_2(LifecycleCoroutineScopeImpl scope, Continuation completion) {
        super(2, completion);
        this.scope = scope;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new q_2(scope, completion);
    }

    @Override
    public Object invoke(Object coroutineScope, Object completion) {
        return ((q_2) create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        scope.register();
        return Unit.INSTANCE;
    }
}
