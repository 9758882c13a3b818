package unnamed

/**
 * Serializes and deserializes JSON literals. Writing unescaped text picks the most specific JSON
 * type the text parses as. Reading accepts only an element that is already an EscapableText.
 */
object JsonLiteralCodec : Observable<EscapableText> {
    override val descriptor = DescriptorFactory.primitive("kotlinx.serialization.json.JsonLiteral", UiEvent.Clear)

    override fun serialize(encoder: JsonWriter2, value: EscapableText) {
        JsonCodecs.ensureJsonEncoder(encoder)
        val escaped = value.escaped
        val text = value.text
        // Escaped text is always written as a string, even when it looks numeric or boolean.
        if (escaped) {
            encoder.writeString(text)
        } else {
            // Unescaped text is tried as Long, ULong, Double, Boolean and then string, in that
            // order. For example, "42" becomes a long, "18446744073709551615" fails Long but
            // passes ULong, and "1.5" becomes a double.
            val asLong = text.toLongOrNull()
            if (asLong != null) {
                encoder.writeLong(asLong)
            } else {
                val asULong = text.toULongOrNull()
                if (asULong != null) {
                    // The ULong goes through the inline encoder for the unsigned descriptor as its
                    // signed bit pattern. Values above Long.MAX_VALUE therefore reach writeLong as
                    // negative numbers.
                    encoder.inlineEncoder(UnsignedLongSerializer.descriptor).writeLong(asULong.toLong())
                } else {
                    val asDouble = text.toDoubleOrNull()
                    if (asDouble != null) {
                        encoder.writeDouble(asDouble)
                    } else {
                        // Only the exact lowercase words match, so "True" falls through and is
                        // written as a string.
                        val asBoolean: Boolean? = when (text) {
                            "true" -> true
                            "false" -> false
                            else -> null
                        }
                        if (asBoolean != null) {
                            encoder.writeBoolean(asBoolean)
                        } else {
                            encoder.writeString(text)
                        }
                    }
                }
            }
        }
    }

    override fun deserialize(decoder: ItemProviderBase): EscapableText {
        // Any other element kind, such as an object or array, raises a decoding exception at
        // position -1 that names the element's actual class.
        val element = JsonCodecs.asJsonDecoder(decoder).readElement()
        if (element !is EscapableText) {
            throw JsonErrors.decodingException(
                -1,
                ReflectionStrings.appendClassName(ClassDescriptors.provider, element.javaClass, StringBuilder("Unexpected JSON element, expected JsonLiteral, had ")),
                element.toString()
            )
        } else {
            return element
        }
    }
}
