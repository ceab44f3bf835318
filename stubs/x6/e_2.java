// Stand-in for Material's navigation bar: the check that a menu item has an id.
package x6;

import android.view.View;

public final class e_2 {
    /** Refuses View.NO_ID, which no menu item can carry. */
    public static void validateMenuItemId(int menuItemId) {
        if (menuItemId == View.NO_ID) {
            throw new IllegalArgumentException(menuItemId + " is not a valid view id");
        }
    }
}
