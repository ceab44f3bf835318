/*
 * Holds the suspended state of ConfigLoader.loadConfigs, with a slot for a loader. On resume it
 * stores the result and sets the label's sign bit, leaving the low bits unchanged, then calls
 * loadConfigs again with itself.
 */
package sessions.config;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadConfigContinuation extends ContinuationImpl {
    public ConfigLoader spilledLoader;
    public Object result;
    public int label;
    public final ConfigLoader loader;


    public LoadConfigContinuation(ConfigLoader configLoader, Continuation continuation) {
        super(continuation);
        this.loader = configLoader;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.loader.loadConfigs(this);
    }
}
