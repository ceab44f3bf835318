// Stand-in for AndroidX ViewModelProvider: gives the owner's view model of a class, making it only once.
package androidx.lifecycle;

import android.app.Application;

import androidx.lifecycle.viewmodel.CreationExtras;

public class ViewModelProvider {

    private final ViewModelStore store;
    private final Factory factory;
    private final Application application;

    public ViewModelProvider(ViewModelStoreOwner owner) {
        this(owner, null);
    }

    public ViewModelProvider(ViewModelStoreOwner owner, Factory factory) {
        this.store = owner.getViewModelStore();
        this.factory = factory;
        this.application = applicationOf(owner);
    }

    public ViewModel get(Class modelClass) {
        // A local or anonymous class has no canonical name and gets a key ending in null here;
        // AndroidX throws IllegalArgumentException instead.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.getCanonicalName();
        ViewModel viewModel = store.get(key);
        if (modelClass.isInstance(viewModel)) {
            return viewModel;
        }
        viewModel = factory != null ? factory.create(modelClass, CreationExtras.EMPTY) : create(modelClass);
        store.put(key, viewModel);
        return viewModel;
    }

    /** The default factory: the (Application) constructor when the class has one, else the no-arg one. */
    private ViewModel create(Class modelClass) {
        try {
            if (application != null) {
                try {
                    return (ViewModel) modelClass.getConstructor(Application.class).newInstance(application);
                } catch (NoSuchMethodException e) {
                    // Fall through to the no-arg constructor.
                }
            }
            java.lang.reflect.Constructor constructor = modelClass.getDeclaredConstructor();
            // setAccessible lets a non-public no-arg constructor run here, where AndroidX's
            // NewInstanceFactory fails on it with a RuntimeException.
            constructor.setAccessible(true);
            return (ViewModel) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }

    private static Application applicationOf(Object owner) {
        if (owner instanceof android.app.Activity) {
            return ((android.app.Activity) owner).getApplication();
        }
        if (owner instanceof android.app.Fragment && ((android.app.Fragment) owner).getActivity() != null) {
            return ((android.app.Fragment) owner).getActivity().getApplication();
        }
        return null;
    }

    /** Makes view models. */
    public interface Factory {

        default ViewModel create(Class modelClass) {
            throw new UnsupportedOperationException("Factory.create(Class) is not implemented");
        }

        default ViewModel create(Class modelClass, CreationExtras extras) {
            return create(modelClass);
        }
    }
}
