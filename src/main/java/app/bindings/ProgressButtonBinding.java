/*
 * Abstract holder of a progress bar and an action button; it passes DEFAULT_VALUE, zero, as its
 * observable slot count, so it registers no observable fields of its own.
 */
package app.bindings;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

abstract public class ProgressButtonBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final ProgressBar progressBar;
    public final Button actionButton;

    public ProgressButtonBinding(View root, ProgressBar progressBar, Button actionButton) {
        super(null, root, DEFAULT_VALUE);
        this.progressBar = progressBar;
        this.actionButton = actionButton;
    }
}
