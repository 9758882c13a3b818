/*
 * Builds an RSA PKCS#1 v1.5 signature verifier for a public key. It prefers one backed by the
 * Conscrypt provider and falls back to a verifier built on a platform RSA key factory when that
 * provider is unavailable. The fallback is reached through a NoSuchProviderException, whether it
 * is thrown here or by the provider-backed creation.
 */
package unnamed;

import android.os.Build;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.NoSuchProviderException;
import java.security.Provider;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.RSAPublicKeySpec;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class RsaPkcs1Factory implements SignatureVerifier {
    public static SignatureVerifier createPrimitive(RsaPkcs1PublicKey keyTemplate) throws GeneralSecurityException {
        Provider conscrypt;
        try {
            int platformState = PlatformInfo.state;
            // The API level is only read on Android runtimes
            if (Objects.equals(System.getProperty("java.vendor"), "The Android Project")) {
                Integer apiLevel = !Objects.equals(System.getProperty("java.vendor"), "The Android Project") ? null
                        : Integer.valueOf(Build.VERSION.SDK_INT);
                apiLevel.getClass();
            }
            conscrypt = ConscryptProvider.get();
            if (conscrypt == null) {
                // Thrown only to reach the catch block below, which holds the fallback path.
                throw new NoSuchProviderException("RSA-PKCS1.5 using Conscrypt is not supported.");
            }
            return ProviderRsaPkcs1Verifier.create(keyTemplate, conscrypt);
        } catch (NoSuchProviderException e) {
            byte[] defaultSuffix = RsaPkcs1Verifier.DEFAULT_SUFFIX;
            List list = Collections.EMPTY_LIST;
            RsaPkcs1Parameters parameters = keyTemplate.parameters;
            // Other security exceptions, such as an invalid key spec from generatePublic, are not
            // caught and propagate to the caller.
            KeyFactory keyFactory = (KeyFactory) KeyFactoryProvider.KEY_FACTORY.getInstance("RSA");
            // The suffix bytes depend on the variant: the suffixed variant gets VARIANT_SUFFIX and
            // every other variant gets DEFAULT_SUFFIX.
            return new RsaPkcs1Verifier((RSAPublicKey) keyFactory.generatePublic(new RSAPublicKeySpec(keyTemplate.modulus, parameters.publicExponent)), (BigIntegerHolder) RsaPkcs1Verifier.HASH_CONVERTER.convert(parameters.hashType), keyTemplate.outputPrefix.toBytes(), parameters.variant.equals(RsaPkcs1Variant.SUFFIXED_VARIANT) ? RsaPkcs1Verifier.VARIANT_SUFFIX : RsaPkcs1Verifier.DEFAULT_SUFFIX);
        }
    }
}
