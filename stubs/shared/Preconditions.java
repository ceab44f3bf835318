// Stand-in for Google Play services' Preconditions: checkNotEmpty refuses a null or empty string.
package shared;

public final class Preconditions {
    public static String checkNotEmpty(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }
}
