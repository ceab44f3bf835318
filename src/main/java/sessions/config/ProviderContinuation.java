/*
 * Holds the suspended state of ConfigStore.updateConfigValue. On resume it stores the result and
 * sets the label's sign bit, leaving the low bits unchanged. It then calls updateConfigValue again
 * with itself and null for both other arguments.
 */
package sessions.config;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProviderContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ConfigStore store;


    public ProviderContinuation(ConfigStore configStore, Continuation continuation) {
        super(continuation);
        this.store = configStore;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.store.updateConfigValue(null, null, this);
    }
}
