// Stand-in for a Dagger-generated provider of one module binding, selected by index.
package di;

public final class SwitchingProvider {
    public final AppModule module;
    public final int index;

    public SwitchingProvider(AppModule module, int index) {
        this.module = module;
        this.index = index;
    }
}
