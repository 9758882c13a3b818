/*
 * Produces an Ed25519 signer from a signing key. When FipsCompatibility.isCompatible(1) holds, the
 * native signer is tried first. If that throws GeneralSecurityException, an instance of this class
 * is filled in instead from the key's secret bytes, output prefix and signature variant. Otherwise
 * SecurityExceptions.fail is called.
 */
package unnamed;

import java.security.GeneralSecurityException;

/**
 * Ed25519 signer; {@link #createKey} prefers the native signer and falls back to this implementation.
 */
public final class Ed25519SignKeyCreator implements KeyGenerator2 {
    private byte[] hashedPrivateKey;
    private byte[] publicKey;
    private byte[] outputPrefix;
    private SignatureVariant variant;

    public static KeyGenerator2 createKey(Ed25519SigningKey format) throws GeneralSecurityException {
        if (FipsCompatibility.isCompatible(1)) {
            try {
                return NativeEd25519Signer.create(format);
            } catch (GeneralSecurityException e) {
                SecretKeyMaterial secret = format.secret;
                Ed25519VerifyKey publicKey = format.publicKey;
                byte[] keyBytes = secret.bytes.toByteArray();
                byte[] outputPrefix = publicKey.prefix.toByteArray();
                SignatureVariant variant = publicKey.parameters.variant;
                Ed25519SignKeyCreator signer = new Ed25519SignKeyCreator();
                // The same condition is checked again before the fallback signer is built.
                if (FipsCompatibility.isCompatible(1)) {
                    // Only a 32-byte private key is accepted. It is hashed into the scalar kept in
                    // hashedPrivateKey, and the public key is derived from that scalar by
                    // multiplyBase.
                    if (keyBytes.length == 32) {
                        signer.hashedPrivateKey = Ed25519Math.hashScalar(keyBytes);
                        signer.publicKey = Ed25519Math.multiplyBase(signer.hashedPrivateKey);
                        signer.outputPrefix = outputPrefix;
                        signer.variant = variant;
                        return signer;
                    }
                    ArgumentChecks.fail("Given private key's length is not 32");
                    return null;
                }
                SecurityExceptions.fail("Can not use Ed25519 in FIPS-mode.");
                return null;
            }
        }
        SecurityExceptions.fail("Can not use Ed25519 in FIPS-mode.");
        return null;
    }
}
