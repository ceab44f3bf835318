// Stand-in for AndroidX FragmentStore: the fragments a FragmentManager holds.
package androidx.fragment.app;

import android.app.FragmentManager;

import java.util.List;

public final class FragmentStore {

    private final FragmentManager manager;

    FragmentStore(FragmentManager manager) {
        this.manager = manager;
    }

    /** getFragments: the added fragments, in the order they were added. */
    public List f() {
        return manager.getFragments();
    }
}
