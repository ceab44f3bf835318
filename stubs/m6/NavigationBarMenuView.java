// Stand-in for Material's NavigationBarMenuView: the row of item views of a bottom bar, with the badges by
// menu item id.
package m6;

import android.content.Context;
import android.util.SparseArray;
import android.widget.LinearLayout;

public class NavigationBarMenuView extends LinearLayout {
    /** The badges, by menu item id. */
    public final SparseArray badgeDrawables = new SparseArray();

    /** The item views, in menu order. */
    public x6.NavigationBarItemView[] buttons;

    public NavigationBarMenuView(Context context) {
        super(context);
    }
}
