// Stand-in for AndroidX Paging's HintHandler type.
package host;

public interface Host {
}
