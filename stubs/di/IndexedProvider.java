// Stand-in for Dagger: a generated provider of one module binding; only its constructor is called.
package di;

public final class IndexedProvider {
    public IndexedProvider(AppModule module, int index) {
    }
}
