// Stand-in for Tink's AlgorithmFipsCompatibility: the FIPS need of an algorithm.
package t5;

public final class g_2 {
    public final int kind;

    public g_2(int kind) {
        this.kind = kind;
    }
}
