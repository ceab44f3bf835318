// Stand-in for a Dagger-generated provider of one module binding, selected by index.
package di;

public final class KeyedProvider {
    public final AppModule module;
    public final int index;

    public KeyedProvider(AppModule module, int index) {
        this.module = module;
        this.index = index;
    }
}
