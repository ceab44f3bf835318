// Stand-in for AndroidX ViewModelInitializer: the class it builds and the function that builds it from the creation extras.
package androidx.lifecycle.viewmodel;

public final class ViewModelInitializer {

    public final Class clazz;
    public final Initializer initializer;

    public ViewModelInitializer(Class modelClass, Initializer initializer) {
        this.clazz = modelClass;
        this.initializer = initializer;
    }

    public interface Initializer {
        Object invoke(Object extras);
    }
}
