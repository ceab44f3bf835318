// Stand-in for kotlinx.coroutines.channels BufferOverflow: what a full buffer does with a new value.
package channels;

public enum OverflowPolicy {
    SUSPEND,
    DROP_OLDEST
}
