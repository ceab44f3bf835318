package ui.paint;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.lansalor.brawltwo.R;

import app.bindings.DialogPaintDoneBinding;

import app.sticker.StickerTextView;

import app.text.TextSettings;

/**
 * Kind 0 toggles between the two frame choices, any other kind adds the entered text to the page.
 */
public final class ChoiceClickListener implements View.OnClickListener {

    public final OptionDialog parent;
    public final Object other;
    public final View view;
    public final int kind;

    public ChoiceClickListener(OptionDialog parent, View view, Object other, int kind)
    {
        this.kind = kind;
        this.parent = parent;
        this.view = view;
        this.other = other;
    }

    @Override
    public final void onClick(View view2)
    {
        switch (kind)
        {
            case 0:
            {
                View view3 = this.view;
                ImageView imageView = (ImageView) view3;
                Object view4 = this.other;
                ImageView imageView2 = (ImageView) view4;
                // The clicked view decides the choice: the first image means 1, anything else 2.
                // Only the chosen image keeps the accent border.
                if (view2.getId() == imageView.getId())
                {
                    imageView.setBackgroundResource(R.drawable.bg_accent_border);
                    parent.choice = 1;
                    imageView2.setBackgroundResource(0);
                }
                else
                {
                    imageView2.setBackgroundResource(R.drawable.bg_accent_border);
                    parent.choice = 2;
                    imageView.setBackgroundResource(0);
                }
                break;
            }
            default:
            {
                View view5 = this.view;
                EditText editText = (EditText) view5;
                Object target = this.other;
                PaddingAdjuster adjuster = (PaddingAdjuster) target;
                // Whitespace-only input shows a toast and leaves the dialog open. Accepted text is
                // added untrimmed.
                if (!editText.getText().toString().trim().isEmpty())
                {
                    Dialog dialog = parent.dialog;
                    if ((dialog != null) && (dialog.isShowing()))
                    {
                        dialog.dismiss();
                    }
                    Context context = parent.context;
                    TextSettings settings = TextSettings.getInstance();
                    String text = editText.getText().toString();
                    int color = editText.getCurrentTextColor();
                    // getTextSize is in pixels, so unit 0 (pixels) is used below; applying it as
                    // sp would scale the size a second time.
                    int textSize = (int) editText.getTextSize();
                    StickerTextView customViews = new StickerTextView(context);
                    // -2 is WRAP_CONTENT for both width and height.
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
                    customViews.setLayoutParams(layoutParams);
                    customViews.setText(text);
                    customViews.setTextSize(0, textSize);
                    customViews.setTextColor(color);
                    customViews.setClickable(true);
                    // Style 1 is bold; the null typeface keeps the default family.
                    customViews.setTypeface(null, 1);
                    PaintDoneFragment fragment = adjuster.host;
                    DialogPaintDoneBinding binding = fragment.doneBinding;
                    View frontContainer = binding.frontContainer;
                    ViewParent viewParent = frontContainer.getParent();
                    ViewGroup viewGroup = (ViewGroup) viewParent;
                    // The sticker goes into the parent of the front container as a sibling, so the
                    // container's padding does not apply to it.
                    viewGroup.addView(customViews);
                }
                else
                {
                    Context context = parent.context;
                    Context context3 = parent.context;
                    int messageId = R.string.error_cannot_be_empty;
                    String message = context3.getString(messageId);
                    // Duration 0 is a short toast.
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

}
