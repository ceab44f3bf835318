/*
 * Immutable wrapper that holds one int value.
 */
package app.core2;

public final class IndexHolder {
    public final int value;

    public IndexHolder(int value) {
        this.value = value;
    }
}
