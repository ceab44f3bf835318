// Stand-in for Material's NavigationBarItemView: one item of the bottom bar, its icon over its title, with an
// optional badge drawn at its top right.
package x6;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.TextView;

public class NavigationBarItemView extends TextView {
    /** Selected items are blue, the others grey, so the current tab stands out. */
    private static final ColorStateList COLORS = new ColorStateList(
            new int[][]{{android.R.attr.state_selected}, {}},
            new int[]{Color.rgb(25, 118, 210), Color.rgb(117, 117, 117)});

    public final MenuItem item;
    private Drawable badge;

    public NavigationBarItemView(Context context, MenuItem item) {
        super(context);
        this.item = item;
        setId(item.getItemId());
        setText(item.getTitle());
        setGravity(Gravity.CENTER);
        // Material's labels: one line of 12sp, so five fit on a narrow phone.
        setMaxLines(1);
        setTextSize(12);
        setTextColor(COLORS);
        setCompoundDrawablesWithIntrinsicBounds(null, item.getIcon(), null, null);
        setSelected(item.isChecked());
    }

    public void setBadge(Drawable badge) {
        this.badge = badge;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The item may have been checked through the menu, e.g. by back navigation between tabs.
        if (isSelected() != item.isChecked()) {
            setSelected(item.isChecked());
        }
        super.onDraw(canvas);
        if (badge != null && badge.isVisible()) {
            int size = (int) (8 * getResources().getDisplayMetrics().density);
            badge.setBounds(getWidth() - 2 * size, 0, getWidth() - size, size);
            badge.draw(canvas);
        }
    }
}
