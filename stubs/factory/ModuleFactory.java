// Stand-in for a Dagger-generated factory over a module.
package factory;

import di.AppModule;

public final class ModuleFactory {
    public final AppModule module;

    public ModuleFactory(AppModule module) {
        this.module = module;
    }
}
