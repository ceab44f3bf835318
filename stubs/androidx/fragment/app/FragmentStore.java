// Stand-in for AndroidX FragmentStore: the fragments a FragmentManager holds.
package androidx.fragment.app;

import java.util.List;

public final class FragmentStore {

    private final android.app.FragmentManager manager;

    FragmentStore(android.app.FragmentManager manager) {
        this.manager = manager;
    }

    /** The added fragments, in the order they were added. */
    public List getFragments() {
        return manager.getFragments();
    }
}
