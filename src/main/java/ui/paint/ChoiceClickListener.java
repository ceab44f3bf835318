/*
 * Serves two click roles on an OptionDialog, fixed by kind at construction. For kind 0, view and
 * other are the two frame thumbnails, and a tap highlights one and records 1 or 2 in the dialog's
 * choice. For any other kind, view is the text field and other is a PaddingAdjuster, and a tap
 * turns the typed text into a bold sticker added beside the fragment's front container.
 */
package ui.paint;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.lansalor.brawltwo.R;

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
    public final void onClick(View clicked)
    {
        switch (kind)
        {
            case 0:
            {
                ImageView imageView = (ImageView) this.view;
                ImageView imageView2 = (ImageView) this.other;
                // The tapped view is matched by id against the first thumbnail; any other id,
                // including the second thumbnail, selects frame 2 and clears the first thumbnail's
                // border.
                if (clicked.getId() == imageView.getId())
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
                EditText editText = (EditText) this.view;
                PaddingAdjuster adjuster = (PaddingAdjuster) this.other;
                // The text is trimmed only for this test: "  hi " passes and the sticker shows the
                // untrimmed text, while all-blank input falls through to the toast.
                if (!editText.getText().toString().trim().isEmpty())
                {
                    Dialog dialog = parent.dialog;
                    // Closing is guarded by isShowing; the sticker is still added if the dialog
                    // was already hidden.
                    if ((dialog != null) && (dialog.isShowing()))
                    {
                        dialog.dismiss();
                    }
                    Context context = parent.context;
                    TextSettings settings = TextSettings.getInstance();
                    String text = editText.getText().toString();
                    int color = editText.getCurrentTextColor();
                    // getTextSize is in pixels, so the pixel unit is used below; applying it as
                    // sp would scale the size a second time.
                    int textSize = (int) editText.getTextSize();
                    // The sticker is added to the parent of frontContainer, not to frontContainer,
                    // so the padding that PaddingAdjuster sets on frontContainer does not
                    // constrain it.
                    StickerTextView sticker = new StickerTextView(context);
                    sticker.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                    sticker.setText(text);
                    sticker.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                    sticker.setTextColor(color);
                    sticker.setClickable(true);
                    // The null typeface keeps the default family.
                    sticker.setTypeface(null, Typeface.BOLD);
                    ((ViewGroup) adjuster.host.doneBinding.frontContainer.getParent()).addView(sticker);
                }
                else
                {
                    // Blank input keeps the dialog open and shows the empty-text error as a toast.
                    Context context = parent.context;
                    String message = context.getString(R.string.error_cannot_be_empty);
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

}
