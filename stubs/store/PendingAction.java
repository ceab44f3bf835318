// Stand-in for the paging event flow's downstream block: the owner whose shared channel is read.
package store;

import app.core.ModelBuilder;

public final class PendingAction {
    public final ModelBuilder owner;
    public final Object continuation;

    public PendingAction(ModelBuilder owner, Object continuation) {
        this.owner = owner;
        this.continuation = continuation;
    }
}
