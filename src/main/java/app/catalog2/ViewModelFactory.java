package app.catalog2;

import androidx.lifecycle.w0_2;
import androidx.lifecycle.y0_2;

import app.util.Checks;
import app.util.PaintViewModel;

import java.io.Serializable;

/**
 * Kind 0 builds CatalogViewModel and kind 1 builds PaintViewModel, both from a game name. Kind 2
 * is set only by the array constructor and picks from initializers. argument holds either the name
 * or the array.
 */
public final class ViewModelFactory implements y0_2 {

    public final int kind;
    public final Serializable argument;

    public ViewModelFactory(String gameName, int kind) {
        this.kind = kind;
        this.argument = gameName;
    }

    public ViewModelFactory(f1.e_2[] initializers) {
        kind = 2;
        Checks.requireParameter("initializers", initializers);
        this.argument = initializers;
    }

    @Override
    public w0_2 b(Class modelClass) {
        final Serializable argument = this.argument;
        switch (kind) {
            case 0:
                // modelClass is ignored for kinds 0 and 1, so the requested class must match what
                // the kind builds.
                return new CatalogViewModel((String) argument);
            case 1:
                return new PaintViewModel((String) argument);
            default:
                // Kind 2 cannot create without extras. modelClass is checked first, and the call
                // then always throws.
                Checks.requireParameter("modelClass", modelClass);
                throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
        }
    }

    @Override
    public w0_2 e(Class modelClass, f1.d_2 extras) {
        switch (kind) {
            case 0: {
                final w0_2 initialized = android.support.v4.media.b_2.a(this, modelClass, extras);
                return initialized;
            }
            case 1: {
                final w0_2 initialized = android.support.v4.media.b_2.a(this, modelClass, extras);
                return initialized;
            }
            default: {
                f1.e_2[] initializers = (f1.e_2[]) argument;

                w0_2 viewModel = null;
                // The last initializer registered for modelClass wins
                for (f1.e_2 initializer : initializers) {
                    if (Checks.isAssignable(initializer.a, modelClass)) {
                        Object initializerResult = initializer.b.i(extras);
                        // A matching initializer whose result is not a w0_2 resets viewModel to
                        // null, hiding any earlier match.
                        viewModel = initializerResult instanceof w0_2 ? (w0_2) initializerResult : null;
                    }
                }

                if (viewModel != null) {
                    return viewModel;
                } else {
                    // Reached when no initializer matches, or when the last match returned no
                    // w0_2.
                    throw new IllegalArgumentException("No initializer set for given class " + modelClass.getName());
                }
            }
        }
    }
}
