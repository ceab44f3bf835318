// Stand-in for Dagger's Factory: provides an instance.
package factory;

public interface InstanceFactory {
    Object get();
}
