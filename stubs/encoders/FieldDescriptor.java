// Stand-in for firebase-encoders' FieldDescriptor: a field name and its annotations by type.
package encoders;

import java.util.Map;

public final class FieldDescriptor {
    public FieldDescriptor(String name, Map properties) {
    }
}
