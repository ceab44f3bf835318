// Stand-in for the property reference class Kotlin generates for a delegated property.
package references;

import reflection.PropertyRef;

public final class DelegateReference implements PropertyRef {
}
