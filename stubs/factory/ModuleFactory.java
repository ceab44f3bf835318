// Stand-in for Dagger: a generated factory over a module; only its constructor is called.
package factory;

import di.AppModule;

public final class ModuleFactory {
    public ModuleFactory(AppModule module) {
    }
}
