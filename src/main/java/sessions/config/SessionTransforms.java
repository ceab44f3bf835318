/*
 * Holds a one-element array of property references, filled with a DelegateReference when the class
 * is initialised.
 */
package sessions.config;

import reflection.PropertyRef;
import references.DelegateReference;
import references.ReferenceRegistry;

public final class SessionTransforms {
    public static final PropertyRef[] transforms;

    static {
        PropertyRef[] propertyRefs = new PropertyRef[1];
        DelegateReference delegateReference = new DelegateReference();
        // Dereferencing the factory makes class initialisation stop with NullPointerException if
        // it is null.
        ReferenceRegistry.factory.getClass();
        propertyRefs[0] = delegateReference;
        transforms = propertyRefs;
    }
}
