// Stand-in for the paging event flow's collecting coroutine: collects the source into the owner's shared channel.
package store;

import app.core.ModelBuilder;
import flow.Flow;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SourceLauncher implements Function2 {
    public final Object source;
    public final ModelBuilder owner;

    public SourceLauncher(Object source, ModelBuilder owner, Object continuation) {
        this.source = source;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((Flow) source).collect(new ChannelCollector(owner, null), (Continuation) continuation);
    }
}
