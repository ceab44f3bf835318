// Stand-in for Gson: ObjectConstructor.
package construction;

public interface InstanceConstructor {
    Object newInstance2();
}
