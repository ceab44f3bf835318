// Stand-in for the paging event flow's downstream block: nothing reads its owner here, so it keeps nothing.
package store;

import app.core.ModelBuilder;

public final class PendingAction {
    public PendingAction(ModelBuilder owner, Object continuation) {
    }
}
