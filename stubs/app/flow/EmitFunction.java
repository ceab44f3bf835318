// Stand-in for kotlinx.coroutines.flow SafeCollector's emitFun: calls a collector's emit.
package app.flow;

import flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

public final class EmitFunction implements Function3 {
    public static final EmitFunction INSTANCE = new EmitFunction();

    @Override
    public Object invoke(Object collector, Object value, Object continuation) {
        return ((FlowCollector) collector).emit(value, (Continuation) continuation);
    }
}
