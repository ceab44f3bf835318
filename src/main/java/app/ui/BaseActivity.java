/*
 * Gives each activity the same start: it sets the subclass layout, binds it with the activity as
 * lifecycle owner, and attaches the view model as binding variable 4. Subclasses supply the layout
 * id and the view model factory, and the public fields let fragments reach the binding, view model
 * and navigator.
 */
package app.ui;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import navigation.Navigator;
import setup.AppSetup;

public abstract class BaseActivity extends AppCompatActivity {
    public BaseViewModel viewModel;

    public ViewDataBinding binding;

    public abstract int getLayoutId();

    public abstract BaseViewModel createViewModel();

    public Navigator navigator;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        final int layoutId = this.getLayoutId();
        this.setContentView(layoutId);

        // Setup data binding object
        this.binding = DataBindingUtil.bindToAddedViews((ViewGroup) this.getWindow().getDecorView().findViewById(android.R.id.content), 0, layoutId);
        this.binding.setLifecycleOwner(this);

        // Bind view model to the layout
        if (this.viewModel == null) {
            this.viewModel = createViewModel();
        }
        this.binding.setVariable(4, this.viewModel);
        this.binding.executePendingBindings();

        // AppSetup is built from the application context last, after the layout and bindings are
        // in place.
        new AppSetup(this.getApplicationContext());
    }

}
