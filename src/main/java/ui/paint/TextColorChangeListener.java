package ui.paint;

import android.widget.EditText;

import com.lanletec.core.views.ColorPickerSeekBar;

/**
 * One class for several small colour callbacks; kind selects the role. Kind 20 gives the text of
 * the add-text dialog the colour picked on its seek bar, so the user sees the sticker's colour
 * before adding it.
 */
public final class TextColorChangeListener implements ColorPickerSeekBar.OnColorSeekBarChangeListener {
    public final Object target;
    public final int kind;

    public TextColorChangeListener(Object owner, Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onColorChanged(int color) {
        switch (kind) {
            default:
                ((EditText) target).setTextColor(color);
                break;
        }
    }
}
