// Stand-in for Material's Snackbar: a short message row with an optional action, shown at the bottom of the
// view it is made for, until dismissed or its duration is over.
package f7;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;

public final class n_2 {
    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;

    /** The parent the snackbar is shown in. */
    public final ViewGroup parent;

    /** The snackbar's own view; its child 0 is the SnackbarContentLayout. */
    public final FrameLayout i;

    /** Whether the snackbar has an action. */
    public boolean B;

    public final int duration;

    private final Runnable hide = this::dismiss;

    private n_2(ViewGroup parent, int duration) {
        this.parent = parent;
        this.duration = duration;
        this.i = new FrameLayout(parent.getContext());
        i.setBackgroundColor(Color.rgb(50, 50, 50));
        SnackbarContentLayout content = new SnackbarContentLayout(parent.getContext());
        content.getMessageView().setTextColor(Color.WHITE);
        i.addView(content);
    }

    /** make(view, text, duration): shown in the view itself when it is a ViewGroup, else in its parent. */
    public static n_2 f(View view, CharSequence text, int duration) {
        ViewGroup parent = view instanceof ViewGroup ? (ViewGroup) view : (ViewGroup) view.getParent();
        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        n_2 snackbar = new n_2(parent, duration);
        ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getMessageView().setText(text);
        return snackbar;
    }

    /** show. */
    public void g() {
        if (i.getParent() == null) {
            parent.addView(i, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (duration != LENGTH_INDEFINITE) {
            i.postDelayed(hide, duration == LENGTH_SHORT ? 1500 : 2750);
        }
    }

    public void dismiss() {
        i.removeCallbacks(hide);
        if (i.getParent() != null) {
            parent.removeView(i);
        }
    }
}
