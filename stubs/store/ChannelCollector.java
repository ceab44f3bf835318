// Stand-in for the paging event flow's collector: hands each value to the owner's shared channel.
package store;

import app.core.ModelBuilder;
import flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class ChannelCollector implements FlowCollector {
    public final ModelBuilder owner;

    public ChannelCollector(ModelBuilder owner, Object continuation) {
        this.owner = owner;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return ((FlowCollector) owner.second).emit(value, continuation);
    }
}
