/*
 * Holds the suspended state of SessionConfigFetcher.fetchConfigs: the resume result, a state label
 * and slots such as the lock. On resume it stores the result and sets the label's sign bit, then
 * calls fetchConfigs again with itself.
 */
package sessions.config;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import sync.AsyncLock;

public final class ConfigFetchContinuation extends ContinuationImpl {
    public Object savedObject;
    public AsyncLock lock;
    public Object result;
    public int label;
    public final SessionConfigFetcher fetcher;


    public ConfigFetchContinuation(SessionConfigFetcher sessionConfigFetcher, Continuation continuation) {
        super(continuation);
        this.fetcher = sessionConfigFetcher;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set; the low bits that hold the state stay as they are.
        this.label |= Integer.MIN_VALUE;
        return this.fetcher.fetchConfigs(this);
    }
}
