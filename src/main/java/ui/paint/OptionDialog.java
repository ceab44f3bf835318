package ui.paint;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lansalor.brawltwo.R;

/**
 * Wraps one reusable Dialog. choice holds the frame selection, 1 or 2, written by
 * ChoiceClickListener.
 */
public final class OptionDialog {
    public final Context context;
    public final Dialog dialog;

    public int choice;

    public OptionDialog(Context context)
    {
        this.context = context;
        Dialog dialog = new Dialog(context, R.style.MyDialogPop);
        this.dialog = dialog;
        dialog = this.dialog;
        // Color 0 makes the window background transparent, so only the layout's own background
        // shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog = this.dialog;
        // Feature 1 hides the title bar. It has to be requested before any content view is set.
        dialog.requestWindowFeature(1);
        dialog = this.dialog;
        dialog.setOnDismissListener(new DialogDismissListener());
    }    public final void showContent(String title, View content, View.OnClickListener listener) {
        Context context = this.context;
        int okRes = R.string.ok;
        String okLabel = context.getString(okRes);
        Dialog dialog = this.dialog;
        dialog.setCancelable(true);
        // A fresh layout is inflated on every call, so earlier content is replaced, not stacked.
        View view = View.inflate(context, R.layout.dialog_blank, null);
        dialog.setContentView(view);
        int titleId = R.id.title;
        TextView textView = (TextView) view.findViewById(titleId);
        int contentId = R.id.customcontent;
        FrameLayout frameLayout = (FrameLayout) view.findViewById(contentId);
        if (textView != null)
        {
            textView.setText(title);
            textView.setVisibility(View.VISIBLE);
        }
        else
        {
            textView.setVisibility(View.GONE);
        }
        // content must not already have a parent, or addView throws.
        frameLayout.addView(content);
        int buttonId = R.id.button1;
        Button button = (Button) view.findViewById(buttonId);
        button.setText(okLabel);
        button.setOnClickListener(listener);
        // The context must be an Activity. Showing is skipped while it is finishing.
        Activity activity = (Activity) context;
        boolean finished = activity.isFinishing();
        if (!finished)
        {
            dialog.show();
        }
    }
}
