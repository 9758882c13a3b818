/*
 * Key manager singleton that builds primitives by casting the codec to KeyParameters and
 * delegating to RsaPkcs1Factory.
 */
package unnamed

import java.security.GeneralSecurityException

object CryptoPrimitiveFactory : KeyManager {
    val PARAMS_1000 = StylusIcon(1000)

    init {
        StylusIcon(1007)
    }

    val PARAMS_1008 =
        StylusIcon(1008)

    val PARAMS_1002 =
        StylusIcon(1002)

    @Throws(GeneralSecurityException::class)
    override fun createPrimitive(codec: BaseCodec): Any? {
        // A codec that is not KeyParameters makes this cast throw ClassCastException.
        return RsaPkcs1Factory.createPrimitive(codec as KeyParameters)
    }
}
