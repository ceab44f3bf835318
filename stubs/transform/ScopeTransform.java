// Stand-in for a measurement marker interface: it declares nothing.
package transform;

public interface ScopeTransform {
}
