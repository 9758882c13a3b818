/*
 * Builds an Ed25519 signature verifier. It refuses when FipsCheck disallows Ed25519, tries
 * Ed25519Impl first, and falls back on GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class Ed25519PrimitiveFactory implements SignatureVerifier {

  public static SignatureVerifier create(Ed25519KeyFormat key) throws GeneralSecurityException {
    if (!FipsCheck.isAllowed(1)) {
      SecurityErrors.throwUnchecked("Can not use Ed25519 in FIPS-mode.");
      // Reached only if throwUnchecked returns instead of throwing.
      return null;
    }
    try {
      // Prefer the primary implementation when available.
      SignatureVerifier newVerifier = Ed25519Impl.create(key);
      return newVerifier;
    } catch (GeneralSecurityException notAvailable) {
      // fall back to the alternative verifier
    }
    // A LEGACY output prefix adds a single zero byte, while other prefix types pass an empty
    // array.
    return new Ed25519Verifier(key.publicKey.getBytes(),
            key.secondaryKey.getBytes(),
            key.parameters.outputPrefixType.equals(OutputPrefixTypes.LEGACY)
                    ? new byte[]{0}
                    : new byte[]{});
  }
}
