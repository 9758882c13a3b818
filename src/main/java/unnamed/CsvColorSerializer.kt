/*
 * Serializes a CSVColor as a plain string holding its value and rebuilds it from the decoded
 * string.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * An internal implementation of [KSerializer] for [CSVColor] type.
 */
internal object CsvColorSerializer : KSerializer<CSVColor> {
    /**
     * A STRING primitive kind makes formats read and write it like a bare string.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("CSVColor class", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: CSVColor) = encoder.encodeString(value.value)

    /**
     * No check happens here, so any decoded string goes straight to the CSVColor constructor.
     */
    override fun deserialize(decoder: Decoder): CSVColor = CSVColor(decoder.decodeString())
}
