package app.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AwardTextBinding extends ViewDataBinding {

    public final TextView bodyText;

    public final AppCompatTextView titleText;

    public AwardTextBinding(View view, AppCompatTextView appCompatTextView, TextView textView) {
        // There are no observed fields, so the count passed up is 0.
        super(null, view, 0);
        this.titleText = appCompatTextView;
        this.bodyText = textView;
    }
}
