/*
 * Serializes strings by passing them straight to the encoder and decoder. It reuses the built-in
 * String descriptor, so formats treat the value as a plain primitive string.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A custom [KSerializer] for [String] types.
 */
object StringSerializer : KSerializer<String> {
    // Primitive descriptor named "kotlin.String" of kind STRING
    override val descriptor: SerialDescriptor = String.serializer().descriptor

    override fun serialize(
        encoder: Encoder,
        value: String
    ) {
        encoder.encodeString(value)
    }

    /**
     * Mirrors serialize: the value is passed through unchanged in both directions.
     */
    override fun deserialize(decoder: Decoder): String {
        return decoder.decodeString()
    }
}
