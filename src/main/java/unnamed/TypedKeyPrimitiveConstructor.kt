/*
 * Builds a primitive from a key by casting the key to TypedCryptoKey and passing it to
 * PrimitiveFactory.
 */
package unnamed

import java.security.GeneralSecurityException

object TypedKeyPrimitiveConstructor : KeyPrimitiveConstructor {

    @Throws(GeneralSecurityException::class)
    override fun construct(key: CryptoKey): Any = PrimitiveFactory.create(key as TypedCryptoKey)
}
