// Stand-in for Material's NavigationBarView.OnItemReselectedListener: told when the user taps the item
// that is already selected.
package x6;

import android.view.MenuItem;

public interface OnItemReselectedListener {
    void onNavigationItemReselected(MenuItem item);
}
