/*
 * Creates view models for the catalog screens. The String constructor with kind 0 yields a
 * CatalogViewModel and with kind 1 a PaintViewModel, both built from that string. The array
 * constructor sets kind 2, which works only through create with CreationExtras, where initializers
 * are matched against the requested class.
 */
package app.catalog2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.ViewModelInitializer;

import app.util.Checks;
import app.util.PaintViewModel;

import java.io.Serializable;

public final class ViewModelFactory implements ViewModelProvider.Factory {

    public final int kind;
    public final Serializable argument;

    public ViewModelFactory(String gameName, int kind) {
        this.kind = kind;
        this.argument = gameName;
    }

    public ViewModelFactory(ViewModelInitializer[] initializers) {
        kind = 2;
        Checks.requireParameter("initializers", initializers);
        this.argument = initializers;
    }

    @Override
    public ViewModel create(Class modelClass) {
        final Serializable argument = this.argument;
        switch (kind) {
            case 0:
                // modelClass is not consulted here; the result is a CatalogViewModel for any
                // requested class.
                return new CatalogViewModel((String) argument);
            case 1:
                return new PaintViewModel((String) argument);
            default:
                Checks.requireParameter("modelClass", modelClass);
                // Kind 2 can't build from the class alone, so this overload always throws for it.
                throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
        }
    }

    @Override
    public ViewModel create(Class modelClass, CreationExtras extras) {
        switch (kind) {
            case 0: {
                return android.support.v4.media.b_2.a(this, modelClass, extras);
            }
            case 1: {
                return android.support.v4.media.b_2.a(this, modelClass, extras);
            }
            default: {
                // This branch needs argument to be the initializer array, which holds when the
                // array constructor built the factory.
                ViewModelInitializer[] initializers = (ViewModelInitializer[]) argument;

                ViewModel viewModel = null;
                // The last initializer registered for modelClass wins
                for (ViewModelInitializer initializer : initializers) {
                    // Every initializer is checked and each match is invoked with the extras, so
                    // an earlier match still runs even when a later one replaces its result.
                    if (Checks.isAssignable(initializer.clazz, modelClass)) {
                        Object initializerResult = initializer.initializer.invoke(extras);
                        // A matching initializer whose result is not a ViewModel resets viewModel to
                        // null, hiding any earlier match.
                        viewModel = initializerResult instanceof ViewModel ? (ViewModel) initializerResult : null;
                    }
                }

                if (viewModel != null) {
                    return viewModel;
                } else {
                    // Reached when no initializer matches, or when the last match returned no
                    // ViewModel.
                    throw new IllegalArgumentException("No initializer set for given class " + modelClass.getName());
                }
            }
        }
    }
}
