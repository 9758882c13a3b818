/*
 * Acts as a KeyManager whose static helpers compare Long model codes, read a pair or a text from
 * an IndexedSource at an index, and map four fixed codes to color model names. createPrimitive
 * casts its input to StubPathContent, then checks FipsMode and the Conscrypt provider in order,
 * and each of its branches ends by throwing.
 */
package unnamed

import java.security.GeneralSecurityException

object MlDsaKeyManager : KeyManager {

    @JvmStatic
    fun sameModel(first: Long, second: Long): Boolean = first == second

    @JvmStatic
    fun readPair(source: IndexedSource, index: Int): ValuePair =
        ValuePair.of(source.primary(index), source.secondary(index))

    @JvmStatic
    fun readText(source: IndexedSource, index: Int): TextValue =
        TextValue.of(source.getString(index))

    @JvmStatic
    fun modelName(model: Long): String {
        // The codes are checked one by one, and any other code gives Unknown.
        if (sameModel(model, 12884901888L)) {
            return "Rgb"
        }
        if (sameModel(model, 12884901889L)) {
            return "Xyz"
        }
        if (sameModel(model, 12884901890L)) {
            return "Lab"
        }
        if (sameModel(model, 17179869187L)) {
            return "Cmyk"
        }
        return "Unknown"
    }

    override fun createPrimitive(input: BaseCodec): Any {
        input as StubPathContent

        if (!FipsMode.check(1)) {
            throw GeneralSecurityException("Can not use ML-DSA in FIPS-mode, as it is not yet certified in Conscrypt.")
        }
        if (ConscryptProvider.get() == null) {
            throw GeneralSecurityException("Obtaining Conscrypt provider failed")
        }
        if (FipsMode.check(1)) {
            // No primitive can be created on this path.
            throw NullPointerException()
        }
        throw GeneralSecurityException("Can not use ML-DSA in FIPS-mode, as it is not yet certified in Conscrypt.")
    }
}
