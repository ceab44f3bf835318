/*
 * Holds the earned-amount text and the get-award button of a layout with no observed fields, for a
 * subclass to fill in.
 */
package app.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AwardTextBinding extends ViewDataBinding {

    public final TextView getAwardButton;

    public final AppCompatTextView earnedText;

    public AwardTextBinding(View view, AppCompatTextView earnedText, TextView getAwardButton) {
        super(null, view, 0);
        this.earnedText = earnedText;
        this.getAwardButton = getAwardButton;
    }
}
