@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PrimitiveSerialDescriptor

/**
 * An internal implementation of [KSerializer] for [Byte] type.
 */
internal object ByteSerializer : KSerializer<Byte> {
    // Built directly: the public factory rejects built-in names such as "kotlin.Byte".
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("kotlin.Byte", PrimitiveKind.BYTE)

    /**
     * Delegates to the format's byte primitive, so the wire form depends on the encoder.
     */
    override fun serialize(encoder: Encoder, value: Byte) = encoder.encodeByte(value)

    /**
     * Any parsing or range checking is left to the decoder.
     */
    override fun deserialize(decoder: Decoder): Byte = decoder.decodeByte()
}
