// Stand-in for Kotlin's generated property reference: the reference to a delegated property.
package references;

import reflection.PropertyRef;

public final class DelegateReference implements PropertyRef {
}
