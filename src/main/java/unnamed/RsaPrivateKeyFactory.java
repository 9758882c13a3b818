/*
 * Creates an RSA-PSS signer from stored key material. The normal path delegates to
 * RsaPssSigner.create. Only when that throws NoSuchProviderException does the method rebuild the
 * private key through an RSA KeyFactory, map the signature and MGF1 hash types, run the key checks
 * and fill a JceRsaPssSigner field by field. Other GeneralSecurityExceptions from either path
 * reach the caller.
 */
package unnamed;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.NoSuchProviderException;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.RSAPrivateCrtKeySpec;
import java.security.spec.RSAPublicKeySpec;
import java.util.Collections;
import java.util.List;

public final class RsaPrivateKeyFactory implements KeyGenerator2 {

    public static KeyGenerator2 createPrivateKey(ShapePathContent shapePathContent)
            throws GeneralSecurityException {
        try{
            return RsaPssSigner.create(shapePathContent);
        }
        catch (NoSuchProviderException e){
            // Without the preferred provider, build and check the key through the generic RSA key factory.
            List result = Collections.emptyList();
            KeyFactoryProvider keyFactory = KeyFactoryProvider.KEY_FACTORY;
            KeyFactory kf = (KeyFactory) keyFactory.getInstance("RSA");
            b0n publicKey = shapePathContent.publicKey;
            b0n publicKey1 = shapePathContent.publicKey;
            BigInteger modulus = publicKey.c;
            RsaParams rsaParams = publicKey1.b;
            RsaParams rsaParams1 = publicKey1.b;
            BigInteger publicExponent = rsaParams.fillHitTest;
            BigInteger privateExponent = (BigInteger) shapePathContent.shapePaint.a;
            BigInteger primeP = (BigInteger) shapePathContent.fillPaint.a;
            BigInteger primeQ = (BigInteger) shapePathContent.strokePaint.a;
            BigInteger primeExponentP = (BigInteger) shapePathContent.shadowPaint.a;
            BigInteger primeExponentQ = (BigInteger) shapePathContent.textPaint.a;
            BigInteger crtCoefficient = (BigInteger) shapePathContent.blurPaint.a;

            // RSAPrivateCrtKeySpec takes its values in a fixed order: modulus, public exponent,
            // private exponent, p, q, exponent for p, exponent for q and coefficient. The
            // arguments must follow that order.
            RSAPrivateCrtKey privateKey = (RSAPrivateCrtKey) kf.generatePrivate(
                    new RSAPrivateCrtKeySpec(
                            modulus,
                            publicExponent,
                            privateExponent,
                            primeP,
                            primeQ,
                            primeExponentP,
                            primeExponentQ,
                            crtCoefficient));

            BidirectionalMap HashTypeMap = SignatureVerifierFactory.HASH_ALGORITHM_MAPS;
            // Both hash types are translated through the same two-way map, so the equality check
            // below compares the mapped values.
            BigIntegerHolder sigHash = (BigIntegerHolder) HashTypeMap.lookup(
                    rsaParams1.sigHashType);
            BigIntegerHolder mgf1Hash = (BigIntegerHolder) HashTypeMap.lookup(
                    rsaParams1.mgf1HashType);
            byte[] outputPrefix = publicKey1.d.b();
            int saltLength = rsaParams1.saltLength;

            JceRsaPssSigner signer = new JceRsaPssSigner();
            // FIPS mode is checked before any key validation, so in that mode the fallback stops
            // without inspecting the key and reports through ProviderNames.throwUnchecked.
            if (FipsMode.isRequired())
                {
                ProviderNames.throwUnchecked(
                        "Can not use RSA PSS in FIPS-mode, as BoringCrypto module is not available.");
                return null;
            }
            RsaKeyValidators.validateSigHash(sigHash);
            // The signature hash is validated on its own first, and then the MGF1 hash must equal
            // it, so mismatched types are refused before the modulus size is examined.
            if (!sigHash.equals(mgf1Hash)) {
                    ProviderNames.throwUnchecked("sigHash and mgf1Hash must be the same");
                return null;
            }
            // These checks read the modulus and exponent back from the generated key rather than
            // from the input fields.
            RsaKeyValidators.validateModulusSize(privateKey.getModulus().bitLength());
            RsaKeyValidators.validatePublicExponent(privateKey.getPublicExponent());

                List result2 = Collections.emptyList();
                KeyFactoryProvider keyFactory2 = KeyFactoryProvider.KEY_FACTORY;
                KeyFactory kf2 = (KeyFactory) keyFactory2.getInstance("RSA");
                BigInteger module = privateKey.getModulus();
                BigInteger base = privateKey.getPublicExponent();
                // The public key is derived from the private key's own modulus and public
                // exponent, so both halves of the signer describe the same key pair.
                RSAPublicKey rsaPublicKey = (RSAPublicKey) kf2.generatePublic(
                        new RSAPublicKeySpec(
                                module,
                                base));
            // The signer fields are set only after every check above has run.
            signer.privateKey = privateKey;
            signer.publicKey = rsaPublicKey;
            signer.sigHash = sigHash;
            signer.mgf1Hash = mgf1Hash;
            signer.saltLength = saltLength;
            signer.outputPrefix = outputPrefix;
            return signer;

        }
    }
}
