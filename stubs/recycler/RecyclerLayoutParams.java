// Stand-in for AndroidX RecyclerView.LayoutParams: the layout params of every row view, tied to its holder.
package recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerLayoutParams extends ViewGroup.MarginLayoutParams {
    /** The holder of the row view carrying these params; set when the row is made. */
    public RecyclerView.ViewHolder holder;

    public RecyclerLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerLayoutParams(int width, int height) {
        super(width, height);
    }

    public RecyclerLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public RecyclerLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }

    /** The position the row was last laid out at, or -1. */
    public int getViewLayoutPosition() {
        return holder == null ? -1 : holder.mPosition;
    }
}
