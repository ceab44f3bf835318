// Stand-in for the suspend block of AndroidX LifecycleCoroutineScopeImpl.register(): registers the scope with its lifecycle on the main thread.
package androidx.lifecycle;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LifecycleCoroutineScopeImpl$register$1 extends SuspendLambda implements Function2<Object, Object, Object> {

    public final LifecycleCoroutineScopeImpl scope;

    public LifecycleCoroutineScopeImpl$register$1(LifecycleCoroutineScopeImpl scope, Continuation completion) {
        super(2, completion);
        this.scope = scope;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new LifecycleCoroutineScopeImpl$register$1(scope, completion);
    }

    @Override
    public Object invoke(Object coroutineScope, Object completion) {
        return ((LifecycleCoroutineScopeImpl$register$1) create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * The result argument is ignored here, whereas the AndroidX block first rethrows a failure
     * passed in it.
     */
    @Override
    public Object invokeSuspend(Object result) {
        scope.register();
        return Unit.INSTANCE;
    }
}
