package unnamed;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.NoSuchProviderException;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.RSAPublicKeySpec;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/** Creates RSA signature verifiers, falling back to the JCE key factory. */
public final class SignatureVerifierFactory implements r0o {

  /**
   * Maps each hash type to its parameter value and back again.
   */
  public static final s1o HASH_ALGORITHM_MAPS;
  public static final byte[] EMPTY_BYTES = new byte[] {};
  public static final byte[] ZERO_BYTE = new byte[] {0x00};

  static {
    HashMap hashTypeToParameterMap = new HashMap<>();
    HashMap parameterToHashTypeMap = new HashMap<>();

    // Each pair goes into both maps, so lookups work in either direction. A new hash needs both
    // puts.
    hashTypeToParameterMap.put(j3n.SHA256, vzm.b);
    parameterToHashTypeMap.put(vzm.b, j3n.SHA256);

    hashTypeToParameterMap.put(j3n.SHA384, vzm.c);
    parameterToHashTypeMap.put(vzm.c, j3n.SHA384);

    hashTypeToParameterMap.put(j3n.SHA512, vzm.d);
    parameterToHashTypeMap.put(vzm.d, j3n.SHA512);

    HASH_ALGORITHM_MAPS =
        new s1o(
            Collections.unmodifiableMap(hashTypeToParameterMap),
            Collections.unmodifiableMap(parameterToHashTypeMap));
  }

  /**
   * Creates a verifier for the given RSA public key.
   *
   * @param publicKey key from which to create the verifier
   * @return a verifier instance
   * @throws GeneralSecurityException if the key cannot be used
   */
  public static r0o create(final b0n publicKey)
      throws GeneralSecurityException {

    try {
      // Only NoSuchProviderException falls through to the key factory. Other exceptions propagate.
      return p2n.d(publicKey);
    } catch (NoSuchProviderException ex) {
      // The provider is unavailable; fall back to the JCE key factory.
    }

    List list = Collections.EMPTY_LIST;
    KeyFactory keyFactory = (KeyFactory) f3n.d.a("RSA");
    RSAPublicKey rsaPublicKey =
        (RSAPublicKey)
            keyFactory.generatePublic(
                new RSAPublicKeySpec(
                    publicKey.c, publicKey.b.b));

    // Parameter values are mapped back to hash types for the signature hash and for MGF1.
    j3n sigHash =
        (j3n) HASH_ALGORITHM_MAPS.a(publicKey.b.d);
    j3n mgf1Hash =
        (j3n) HASH_ALGORITHM_MAPS.a(publicKey.b.e);
    int saltLen = publicKey.b.f;
    byte[] keyIdentifier = publicKey.d.b();
    // When the variant equals wzm.e the prefix is one zero byte. Otherwise it is empty.
    byte[] outputPrefix =
        publicKey.b.c.equals(wzm.e) ? ZERO_BYTE : EMPTY_BYTES;

    return new n3n(
        rsaPublicKey,
        sigHash,
        mgf1Hash,
        saltLen,
        keyIdentifier,
        outputPrefix);
  }
}
