/*
 * Shared view model state: a loading flag that starts true, a settings object read at creation, a
 * weakly held view, and a bag of disposables emptied in onCleared.
 */
package app.ui;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModel;

import java.lang.ref.WeakReference;

import collection.OpenSet;
import disposable.DisposableBag;
import settings.Settings;
import settings.SettingsStore;

public abstract class BaseViewModel extends ViewModel {

    public final DisposableBag disposables;
    public final ObservableBoolean loading;

    public WeakReference viewRef;

    public final Object getView() {
        // Returns null once the view has been collected; setView must have run first, or viewRef
        // is null.
        return this.viewRef.get();
    }

    public final void setView(Object object) {
        this.viewRef = new WeakReference(object);
    }

    public final void setLoading(boolean loading) {
        this.loading.set(loading);
    }

    public Settings settings;

    public BaseViewModel() {
        this.loading = new ObservableBoolean(true);
        this.settings = (Settings) SettingsStore.get();

        this.disposables = new DisposableBag(0);
    }

    @Override
    public final void onCleared() {
        DisposableBag disposables = this.disposables;
        // Disposes the collected resources without marking the bag as disposed
        clear:
        if (!disposables.disposed) {
            OpenSet resources;
            // The disposed flag is checked again under the lock, and the resources are taken out
            // and nulled there, so two clears cannot dispose the same set; disposing itself runs
            // outside the lock.
            synchronized (disposables) {
                if (disposables.disposed) {
                    break clear;
                }
                resources = (OpenSet) disposables.resources;
                disposables.resources = null;
            }
            DisposableBag.dispose(resources);
        }

        this.settings = null;
    }

}
