// Stand-in for Kotlin: Intrinsics.checkNotNullParameter under an invented name, with the name given first.
package checks;

import kotlin.jvm.internal.Intrinsics;

public final class NullChecks {
    public static void checkParameter(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
