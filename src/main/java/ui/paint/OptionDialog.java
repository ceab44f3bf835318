/*
 * Wraps one reusable Dialog that PaintMenuClickListener fills with different content. showContent
 * replaces the whole layout each time, and the choice field carries the frame selection from
 * ChoiceClickListener to the confirm handler.
 */
package ui.paint;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lansalor.brawltwo.R;

public final class OptionDialog {
    public final Context context;
    public final Dialog dialog;

    /**
     * Stays 0 until the frame dialog opens and sets it to 1; thumbnail taps then set it to 1 or 2.
     */
    public int choice;

    public OptionDialog(Context context)
    {
        this.context = context;
        Dialog dialog = new Dialog(context, R.style.MyDialogPop);
        this.dialog = dialog;
        // A transparent window background, so only the layout's own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The title bar is hidden. This has to be requested before any content view is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setOnDismissListener(new DialogDismissListener());
    }

    /**
     * Inflates a fresh dialog_blank layout on each call, so earlier content is dropped. The
     * content view must have no parent yet, because addView throws IllegalStateException for a
     * view that is already attached.
     */
    public final void showContent(String title, View content, View.OnClickListener listener) {
        Context context = this.context;
        String okLabel = context.getString(R.string.ok);
        Dialog dialog = this.dialog;
        dialog.setCancelable(true);
        View view = View.inflate(context, R.layout.dialog_blank, null);
        dialog.setContentView(view);
        TextView textView = view.findViewById(R.id.title);
        FrameLayout frameLayout = view.findViewById(R.id.customcontent);
        if (textView != null)
        {
            textView.setText(title);
            textView.setVisibility(View.VISIBLE);
        }
        else
        {
            textView.setVisibility(View.GONE);
        }
        frameLayout.addView(content);
        Button button = view.findViewById(R.id.button1);
        button.setText(okLabel);
        button.setOnClickListener(listener);
        // The context must be an Activity or this cast fails; a finishing activity gets no dialog.
        if (!((Activity) context).isFinishing())
        {
            dialog.show();
        }
    }
}
