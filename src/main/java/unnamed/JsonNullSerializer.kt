/*
 * Serializer for JsonNull that requires JSON encoders and decoders, writes a null literal and
 * accepts only one.
 */
package unnamed

import kotlinx.serialization.json.internal.JsonDecodingException

public object JsonNullSerializer : ValueSerializer<JsonNull> {

    override fun serialize(encoder: JsonWriter2, value: JsonNull) {
        encoder.ensureJsonEncoder()
        encoder.writeNull()
    }

    override fun deserialize(decoder: ItemProviderBase): JsonNull {
        decoder.asJsonDecoder()
        // decodeNotNullMark is true when the next token isn't null, so any non-null value is
        // rejected.
        if (decoder.decodeNotNullMark()) throw JsonDecodingException("Expected 'null' literal")
        return JsonNull
    }

    override val DESCRIPTOR: SerialDescriptor =
        buildDescriptor("kotlinx.serialization.json.JsonNull", ModelBase.StructureKind.OBJECT)

}
