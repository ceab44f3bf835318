// Stand-in for javax.inject's Provider: hands out an instance.
package ic;

public interface Provider {
    Object get();
}
