// Stand-in for FragNav's FragNavController.Builder: what the tab navigator is built from.
package na;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

public final class FragNavBuilder {
    public final FragmentManager fragmentManager;

    /** The id of the view the tab fragments are shown in. */
    public int mContainerId;

    /** The root-fragment provider. */
    public RootFragmentListener mRootFragmentListener;

    /** Told after every tab switch or stack change. */
    public TransactionListener mTransactionListener;

    /** The number of tabs. */
    public int mNumberOfTabs;

    public FragNavBuilder(Bundle savedInstanceState, FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
