// Stand-in for Kotlin's Reflection: the shared factory of property references.
package references;

public final class ReferenceRegistry {
    public static final ReferenceRegistry factory = new ReferenceRegistry();
}
