package home;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Builds the view model of a screen, whatever class is requested. Kind 0 is the home screen,
 * kind 2 the works list.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;
    public final int kind;

    public ViewModelFactory(Application application, int kind) {
        this.application = application;
        this.kind = kind;
    }

    @Override
    public final ViewModel create(Class cls) {
        switch (kind) {
            case 0:
                // The home screen's games and gifts.
                return new ViewState(application);
            default:
                return new pages.list.PageViewModel(application);
        }
    }
}
