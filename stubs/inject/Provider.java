// Stand-in for javax.inject.Provider: provides an instance.
package inject;

public interface Provider {
    Object get();
}
