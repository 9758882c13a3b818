/*
 * Named signature algorithm constants wrapping a string value, which toString returns unchanged.
 * The three RSA constants carry names for 2048-, 3072- and 4096-bit PKCS1 keys. equals is not
 * overridden, so constants compare by identity and stay distinct even when their values match.
 */
package unnamed;

public final class SignatureAlgorithm {
    public static final SignatureAlgorithm ALG_NONE_B = new SignatureAlgorithm("");
    public static final SignatureAlgorithm ALG_NONE_C = new SignatureAlgorithm("");
    public static final SignatureAlgorithm ALG_NONE_D = new SignatureAlgorithm("");
    public static final SignatureAlgorithm ALG_NONE_E = new SignatureAlgorithm("");
    public static final SignatureAlgorithm ALG_NONE_F = new SignatureAlgorithm("");
    public static final SignatureAlgorithm ALG_NONE_G = new SignatureAlgorithm("");
    public static final SignatureAlgorithm ALG_NONE_H = new SignatureAlgorithm("");
    public static final SignatureAlgorithm RSA_2048 = new SignatureAlgorithm("RSA2048_PKCS1");
    public static final SignatureAlgorithm RSA_3072 = new SignatureAlgorithm("RSA3072_PKCS1");
    public static final SignatureAlgorithm RSA_4096 = new SignatureAlgorithm("RSA4096_PKCS1");
    public final String value;

    public SignatureAlgorithm(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
