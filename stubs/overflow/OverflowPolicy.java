// Stand-in for kotlinx.coroutines' BufferOverflow: what a full buffer does; the code only suspends.
package overflow;

public enum OverflowPolicy {
    SUSPEND
}
