// Stand-in for Material's NavigationBarView.OnItemReselectedListener: told when the user taps the item
// that is already selected.
package x6;

import android.view.MenuItem;

public interface j_2 {
    void onNavigationItemReselected(MenuItem item);
}
