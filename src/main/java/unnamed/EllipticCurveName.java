/*
 * Pairs a display name with an elliptic curve parameter spec and shares three instances for the
 * NIST P-256, P-384 and P-521 curves; toString returns only the name.
 */
package unnamed;

import java.security.spec.ECParameterSpec;

public final class EllipticCurveName {
    public static final EllipticCurveName P256 = new EllipticCurveName("NIST_P256", NistCurveSpecs.P256_SPEC);
    public static final EllipticCurveName P384 = new EllipticCurveName("NIST_P384", NistCurveSpecs.P384_SPEC);
    public static final EllipticCurveName P521 = new EllipticCurveName("NIST_P521", NistCurveSpecs.P521_SPEC);
    public final ECParameterSpec curveSpec;
    public final String name;

    /**
     * The constructor is public, so other pairs can exist beside the three constants; both values
     * are stored as given, unchecked.
     */
    public EllipticCurveName(String str, ECParameterSpec eCParameterSpec) {
        this.name = str;
        this.curveSpec = eCParameterSpec;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
