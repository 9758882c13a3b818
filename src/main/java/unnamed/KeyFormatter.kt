/*
 * Joins scope segments with '+' and builds crypto primitives from keys through
 * CryptoKeyPrimitives, next to a few size constants.
 */
package unnamed

import java.security.GeneralSecurityException

internal object KeyFormatter : KeyObjectFactory {
    const val keySizeA = 9

    const val keySizeB = 6

    const val keySizeC = 10

    const val keySizeD = 5

    const val defaultKeySize = 15

    @JvmStatic
    fun appendScopeSegment(s: String, builder: StringBuilder) {
        // There is no separator before the first segment: appending "a" and then "b" to an empty
        // builder gives "a+b".
        if (builder.length > 0) {
            builder.append('+')
        }
        builder.append(s)
    }

    @Throws(GeneralSecurityException::class)
    public override fun create(key: CryptoKey): Any? {
        // Any key that is not a SpecificCryptoKey fails this cast with a ClassCastException.
        return CryptoKeyPrimitives.create(key as SpecificCryptoKey)
    }
}
