// Stand-in for Material's BottomNavigationView: a bar with one item per entry of its menu (read from the
// layout's "menu" attribute); tapping an item tells the selected or reselected listener.
package x6;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

public class BottomNavigationView extends LinearLayout implements View.OnClickListener {
    /** The menu view holding the item views. */
    public final m6.NavigationBarMenuView menuView;
    private final Menu menu;
    private OnItemSelectedListener selectedListener;
    private OnItemReselectedListener reselectedListener;

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A popup menu is only used for the framework's Menu implementation; it is never shown.
        menu = new PopupMenu(context, this).getMenu();
        int menuRes = 0;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("menu".equals(attrs.getAttributeName(i))) {
                menuRes = attrs.getAttributeResourceValue(i, 0);
            }
        }
        if (menuRes != 0) {
            new MenuInflater(context).inflate(menuRes, menu);
        }
        // One checked item at a time, the first to begin with.
        menu.setGroupCheckable(0, true, true);
        if (menu.size() > 0) {
            menu.getItem(0).setChecked(true);
        }
        menuView = new m6.NavigationBarMenuView(context);
        menuView.setOrientation(HORIZONTAL);
        addView(menuView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        NavigationBarItemView[] itemViews = new NavigationBarItemView[menu.size()];
        for (int i = 0; i < menu.size(); i++) {
            itemViews[i] = new NavigationBarItemView(context, menu.getItem(i));
            itemViews[i].setOnClickListener(this);
            menuView.addView(itemViews[i], new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        menuView.buttons = itemViews;
    }

    public Menu getMenu() {
        return menu;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        selectedListener = listener;
    }

    public void setOnItemReselectedListener(OnItemReselectedListener listener) {
        reselectedListener = listener;
    }

    /** Selects the item with this id as a tap on it would. */
    public void setSelectedItemId(int itemId) {
        for (NavigationBarItemView itemView : menuView.buttons) {
            if (itemView.item.getItemId() == itemId) {
                onClick(itemView);
            }
        }
    }

    @Override
    public void onClick(View view) {
        MenuItem item = ((NavigationBarItemView) view).item;
        if (item.isChecked()) {
            if (reselectedListener != null) {
                reselectedListener.onNavigationItemReselected(item);
            }
            return;
        }
        // The item is shown as selected only when the listener accepts it.
        if (selectedListener == null || selectedListener.onNavigationItemSelected(item)) {
            item.setChecked(true);
            for (NavigationBarItemView itemView : menuView.buttons) {
                itemView.setSelected(itemView.item.isChecked());
            }
        }
    }
}
