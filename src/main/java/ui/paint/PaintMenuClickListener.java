/*
 * Carries out the actions of the paint-done buttons, and every kind first plays a click sound.
 * Kind 0 closes the fragment, and kinds 1 and 2 fill the fragment's shared OptionDialog with a
 * text or frame editor. Kind 3 shares a snapshot of paintContent, and kind 5, or any unmatched
 * kind, saves one. Kind 4 closes the fragment and returns to the painting screen. Edits reach the
 * fragment's binding through listeners that hold a PaddingAdjuster.
 */
package ui.paint;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Toast;

import util.ReferenceHolder;

import com.lansalor.brawltwo.R;
import com.lanletec.core.ui.paint.PaintActivity;
import com.lanletec.core.views.ColorPickerSeekBar;

import app.bindings.DialogPaintDoneBinding;

import app.core2.SoundPlayer;


import listeners.DismissingClickListener;
import util.ImageUtils;

/**
 * Handles the buttons of the paint-done dialog; {@code kind} selects the button.
 */
public final class PaintMenuClickListener implements View.OnClickListener {

    public final PaintDoneFragment owner;
    public final int kind;

    public PaintMenuClickListener(PaintDoneFragment owner, int kind)
    {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view)
    {
        switch (kind)
        {
            case 0:
            {
                SoundPlayer.getInstance(owner.requireContext()).playClick();
                // Both flags are false; the same call closes the fragment in kinds 4 and 5.
                owner.dismissInternal(false, false);
                break;
            }
            case 1:
            {
                SoundPlayer.getInstance(owner.requireContext()).playClick();
                OptionDialog optionDialog = owner.dialogHelper;
                PaddingAdjuster adjuster = new PaddingAdjuster(owner);
                Context context = optionDialog.context;
                View content = LayoutInflater.from(context).inflate(R.layout.view_add_words, null);
                final EditText addWords = content.findViewById(R.id.addeditwords);
                RadioGroup group = content.findViewById(R.id.radio_group);
                // The size radio buttons resize the preview field as they change, so getTextSize
                // later gives the chosen size in pixels.
                group.setOnCheckedChangeListener(new TextSizeChangeListener(addWords));
                ColorPickerSeekBar seekBar = content.findViewById(R.id.seek_color_picker);
                // The color bar recolors addWords; ChoiceClickListener later copies that color to
                // the sticker.
                seekBar.setOnColorSeekbarChangeListener(new TextColorChangeListener(optionDialog, addWords, 20));
                String title = context.getString(R.string.add_text);
                // Kind 1 makes the dialog's OK button create the text sticker; the adjuster only
                // gives it access to the fragment's binding.
                ChoiceClickListener listener = new ChoiceClickListener(optionDialog, addWords, adjuster, 1);
                optionDialog.showContent(title, content, listener);
                break;
            }
            case 2:
            {
                SoundPlayer.getInstance(owner.requireContext()).playClick();
                PaddingAdjuster adjuster = new PaddingAdjuster(owner);
                OptionDialog optionDialog = owner.dialogHelper;
                Context context = optionDialog.context;
                View content = LayoutInflater.from(context).inflate(R.layout.view_add_border, null);
                final ImageView image = content.findViewById(R.id.xiangkuang1);
                ImageView imageView = content.findViewById(R.id.xiangkuang2);
                // Reset to frame 1 each time the dialog opens, so pressing OK without tapping a
                // thumbnail gives a defined choice rather than the last one or 0.
                optionDialog.choice = 1;
                // One listener serves both thumbnails and compares the clicked id to image to tell
                // them apart.
                ChoiceClickListener listener = new ChoiceClickListener(optionDialog, image, imageView, 0);
                image.setOnClickListener(listener);
                imageView.setOnClickListener(listener);
                String title = context.getString(R.string.add_frame);
                DismissingClickListener frameListener = new DismissingClickListener(optionDialog, 1, adjuster);
                optionDialog.showContent(title, content, frameListener);
                break;
            }
            case 3:
            {
                SoundPlayer.getInstance(owner.requireContext()).playClick();
                DialogPaintDoneBinding binding = owner.doneBinding;
                // The cache is destroyed and rebuilt so the bitmap reflects the current stickers
                // and frame, not an earlier snapshot.
                binding.paintContent.setDrawingCacheEnabled(true);
                binding.paintContent.destroyDrawingCache();
                binding.paintContent.buildDrawingCache();
                Bitmap bitmap = binding.paintContent.getDrawingCache();
                ImageUtils.shareBitmap(owner.requireContext(), bitmap);
                break;
            }
            case 4:
            {
                SoundPlayer.getInstance(owner.requireContext()).playClick();
                ReferenceHolder activityRef = owner.activityRef;
                // Without an activity reference, the back button only plays the sound and leaves
                // the fragment open.
                if (activityRef != null)
                {
                    owner.dismissInternal(false, false);
                    ((PaintActivity) activityRef.value).backToPaint();
                }
                break;
            }
            default:
            {
                SoundPlayer.getInstance(owner.requireContext()).playClick();
                DialogPaintDoneBinding binding = owner.doneBinding;
                // This is the same cache refresh as the share path, so the saved image matches
                // what is on screen.
                binding.paintContent.setDrawingCacheEnabled(true);
                binding.paintContent.destroyDrawingCache();
                binding.paintContent.buildDrawingCache();
                ContentResolver resolver = owner.requireActivity().getContentResolver();
                Bitmap bitmap = binding.paintContent.getDrawingCache();
                // The current time in milliseconds becomes the image title, so saves made in
                // different milliseconds get different titles.
                String imageTitle = String.valueOf(System.currentTimeMillis());
                ImageUtils.insertImage(resolver, bitmap, imageTitle);
                ReferenceHolder activityRef = owner.activityRef;
                // The fragment closes after saving whether or not a toast can be shown.
                owner.dismissInternal(false, false);
                // The toast uses the activity rather than this fragment and is skipped without an
                // activity reference or once the activity is finishing.
                if (activityRef == null) {
                    break;
                }
                Activity paintActivity = (PaintActivity) activityRef.value;
                if (!paintActivity.isFinishing())
                {
                    String message = paintActivity.getString(R.string.saved);
                    Toast.makeText(paintActivity, message, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

}
