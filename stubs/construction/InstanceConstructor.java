// Stand-in for Gson's ObjectConstructor.
package construction;

public interface InstanceConstructor {
    Object newInstance2();
}
