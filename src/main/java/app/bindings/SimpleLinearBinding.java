/*
 * Abstract binding that holds a root LinearLayout and a SettingsViewModel field for subclasses to
 * read. The super call reserves two observable-field slots.
 */
package app.bindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import settings.SettingsViewModel;

public abstract class SimpleLinearBinding extends ViewDataBinding {
    public SettingsViewModel model;
    public final LinearLayout rootLayout;

    public SimpleLinearBinding(View view, LinearLayout rootLayout) {
        super(null, view, 2);
        this.rootLayout = rootLayout;

    }

}
