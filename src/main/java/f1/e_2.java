package f1;

/**
 * A view-model initializer: the class it builds and the function that builds it from the creation
 * extras.
 */
public final class e_2 {

    public final Class a;
    public final Initializer b;

    public e_2(Class modelClass, Initializer initializer) {
        this.a = modelClass;
        this.b = initializer;
    }

    public interface Initializer {
        Object i(Object extras);
    }
}
