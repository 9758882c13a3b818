/*
 * Serializes a SerializedValue by handing JsonNull and JsonLiteral to their own serializers, and
 * deserializes by reading any JSON element and keeping it only if it is a SerializedValue.
 */
package unnamed

/**
 * Serializer of the [SerializedValue] class.
 *
 * A [SerializedValue] is serialized either as [JsonNull] or as [JsonLiteral].
 */
public object JsonPrimitiveSerializer : KSerializer<SerializedValue> {
    override val descriptor: SerialDescriptor = buildSerialDescriptor("kotlinx.serialization.json.JsonPrimitive", PrimitiveKind.STRING)

    override fun serialize(encoder: JsonWriter2, value: SerializedValue) {
        encoder.ensureJsonEncoder()
        if (value is JsonNull) {
            encoder.encodeSerializableValue(JsonNullSerializer, JsonNull)
        } else {
            // Every value other than JsonNull is cast to JsonLiteral and goes through the
            // JsonLiteral serializer.
            encoder.encodeSerializableValue(JsonLiteralSerializer, value as JsonLiteral)
        }
    }

    override fun deserialize(decoder: Decoder): SerializedValue {
        val element = decoder.asJsonDecoder().decodeJsonElement()
        // Any element that is not a SerializedValue ends decoding with an exception that names its
        // class and includes its text.
        if (element !is SerializedValue) throw createJsonDecodingException(-1, "Unexpected JSON element, expected JsonPrimitive, had ${element::class}", element.toString())
        return element
    }
}
