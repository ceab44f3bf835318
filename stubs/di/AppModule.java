// Stand-in for a Dagger module: only its type is named.
package di;

public final class AppModule {
}
