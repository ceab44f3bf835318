// Stand-in for Material's NavigationBarView.OnItemSelectedListener: told when the user picks a bottom-bar item.
package x6;

import android.view.MenuItem;

public interface OnItemSelectedListener {
    /** Returns true to show the item as selected. */
    boolean onNavigationItemSelected(MenuItem item);
}
