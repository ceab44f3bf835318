// Stand-in for AndroidX Paging: the HintHandler type.
package host;

public interface Host {
}
