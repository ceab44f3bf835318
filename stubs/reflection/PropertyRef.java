// Stand-in for Kotlin's KProperty: a reference to a delegated property.
package reflection;

public interface PropertyRef {
}
