// Stand-in for kotlinx.coroutines.android HandlerContext: dispatches onto an Android Handler's Looper.
package handler;

import android.os.Handler;
import android.os.Looper;

import coroutine.MainCoroutineDispatcher;

import kotlin.coroutines.CoroutineContext;

public final class HandlerDispatcher extends MainCoroutineDispatcher {
    public final Handler handler;
    public final boolean isImmediate;
    /** The same Handler, but it runs in place when the caller is already on its Looper. */
    public final HandlerDispatcher immediate;

    public HandlerDispatcher(Handler handler) {
        this.handler = handler;
        this.isImmediate = false;
        this.immediate = new HandlerDispatcher(handler, true);
    }

    private HandlerDispatcher(Handler handler, boolean isImmediate) {
        this.handler = handler;
        this.isImmediate = true;
        this.immediate = this;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return !isImmediate || Looper.myLooper() != handler.getLooper();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        handler.post(block);
    }

    @Override
    public String toString() {
        return isImmediate ? "Dispatchers.Main.immediate" : "Dispatchers.Main";
    }
}
