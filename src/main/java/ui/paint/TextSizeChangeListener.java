/*
 * Maps the checked size radio button to one of four sizes held by TextSettings and applies it to
 * the text field in sp, unit 2 being TypedValue.COMPLEX_UNIT_SP. The size is looked up at each
 * change, so the current settings values are used.
 */
package ui.paint;

import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lansalor.brawltwo.R;

import app.text.TextSettings;

public final class TextSizeChangeListener implements RadioGroup.OnCheckedChangeListener {

    public final EditText target;

    public TextSizeChangeListener(EditText target)
    {
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId)
    {
        TextView textView = this.target;
        int small = R.id.small;
        // Ids are tested in the order small, middle, large, huge; an id matching none of them
        // leaves the size unchanged.
        if (checkedId == small)
        {
            TextSettings settings5 = TextSettings.getInstance();
            float small2 = settings5.smallSize;
            // As sp, the size scales with the user's font setting; getTextSize then returns the
            // pixel result that ChoiceClickListener copies.
            textView.setTextSize(2, small2);
        }
        else
        {
            int middle = R.id.middle;
            if (checkedId == middle)
            {
                TextSettings settings6 = TextSettings.getInstance();
                float medium = settings6.middleSize;
                textView.setTextSize(2, medium);
            }
            else
            {
                int large = R.id.large;
                if (checkedId == large)
                {
                    TextSettings settings7 = TextSettings.getInstance();
                    float large2 = settings7.largeSize;
                    textView.setTextSize(2, large2);
                }
                else
                {
                    int huge = R.id.huge;
                    if (checkedId == huge)
                    {
                        TextSettings settings8 = TextSettings.getInstance();
                        float huge2 = settings8.hugeSize;
                        textView.setTextSize(2, huge2);
                    }
                }
            }
        }
    }

}
