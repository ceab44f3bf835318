package p3;

/**
 * Marks the callbacks object of the paint-done dialog; it declares nothing of its own.
 */
public interface f_2 {
}
