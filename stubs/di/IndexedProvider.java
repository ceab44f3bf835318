// Stand-in for a Dagger-generated provider of one module binding, selected by index.
package di;

public final class IndexedProvider {
    public final AppModule module;
    public final int index;

    public IndexedProvider(AppModule module, int index) {
        this.module = module;
        this.index = index;
    }
}
