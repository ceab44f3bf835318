// Stand-in for FragNav's FragNavController.Builder: what the tab navigator is built from.
package na;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

public final class a_2 {
    public final FragmentManager fragmentManager;

    /** The id of the view the tab fragments are shown in. */
    public int a;

    /** The root-fragment provider. */
    public b_2 c;

    /** Told after every tab switch or stack change. */
    public c_2 d;

    /** The number of tabs. */
    public int e;

    public a_2(Bundle savedInstanceState, FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
