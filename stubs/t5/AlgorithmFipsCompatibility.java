// Stand-in for Tink's AlgorithmFipsCompatibility: FIPS-only mode is never on here, so no algorithm's FIPS need is read.
package t5;

public final class AlgorithmFipsCompatibility {
    public AlgorithmFipsCompatibility(int kind) {
    }
}
