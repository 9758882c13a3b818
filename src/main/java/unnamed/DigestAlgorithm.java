/*
 * Small value type naming a digest algorithm, with shared constants for SHA256, SHA384 and SHA512;
 * toString returns the stored name unchanged, so an instance can be concatenated straight into an
 * algorithm string.
 */
package unnamed;

public final class DigestAlgorithm {

    public final String algorithm;

    public static final DigestAlgorithm SHA256 = new DigestAlgorithm("SHA256");
    public static final DigestAlgorithm SHA384 = new DigestAlgorithm("SHA384");
    public static final DigestAlgorithm SHA512 = new DigestAlgorithm("SHA512");

    public DigestAlgorithm(String algorithm) {
        this.algorithm = algorithm;
    }

    @Override
    public final String toString() {
        return this.algorithm;
    }
}
