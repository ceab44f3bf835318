// Stand-in for Gson's ObjectConstructor: makes an instance (here an EnumSet) for the deserializer.
package reflect;

public interface ObjectConstructor {
    Object createEnumSet();
}
