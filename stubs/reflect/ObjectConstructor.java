// Stand-in for Gson's ObjectConstructor.
package reflect;

public interface ObjectConstructor {
    Object createEnumSet();
}
