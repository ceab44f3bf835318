// Stand-in for Material's Snackbar: a short message row with an optional action, shown at the bottom of the
// view it is made for, until dismissed or its duration is over.
package f7;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;

public final class Snackbar {
    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;

    /** The parent the snackbar is shown in. */
    public final ViewGroup parent;

    /** The snackbar's own view; its child 0 is the SnackbarContentLayout. */
    public final FrameLayout view;

    /** Whether the snackbar has an action. */
    public boolean hasAction;

    public final int duration;

    private final Runnable hide = this::dismiss;

    private Snackbar(ViewGroup parent, int duration) {
        this.parent = parent;
        this.duration = duration;
        this.view = new FrameLayout(parent.getContext());
        view.setBackgroundColor(Color.rgb(50, 50, 50));
        SnackbarContentLayout content = new SnackbarContentLayout(parent.getContext());
        content.getMessageView().setTextColor(Color.WHITE);
        view.addView(content);
    }

    /** Shown in the view itself when it is a ViewGroup, else in its parent. */
    public static Snackbar make(View view, CharSequence text, int duration) {
        ViewGroup parent = view instanceof ViewGroup ? (ViewGroup) view : (ViewGroup) view.getParent();
        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        Snackbar snackbar = new Snackbar(parent, duration);
        ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getMessageView().setText(text);
        return snackbar;
    }

    public void show() {
        if (view.getParent() == null) {
            parent.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (duration != LENGTH_INDEFINITE) {
            view.postDelayed(hide, duration == LENGTH_SHORT ? 1500 : 2750);
        }
    }

    public void dismiss() {
        view.removeCallbacks(hide);
        if (view.getParent() != null) {
            parent.removeView(view);
        }
    }
}
