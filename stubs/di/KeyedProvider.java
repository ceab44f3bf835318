// Stand-in for Dagger: a generated provider of one module binding; only its constructor is called.
package di;

public final class KeyedProvider {
    public KeyedProvider(AppModule module, int index) {
    }
}
