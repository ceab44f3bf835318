// Stand-in for kotlinx.coroutines' BufferOverflow.
package overflow;

public enum OverflowPolicy {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST
}
