/*
 * Describes a notification header's text size, four colors and font weight, and converts it to and
 * from a structured encoding through a generated-style serializer. Serializing writes the six
 * fields by index. Deserializing reads them in any order, setting one bit per field seen, and the
 * mask constructor then requires bits 0–4 and falls back to Normal when bit 5 is absent. Element
 * order must stay the same in the descriptor, serialize, deserialize and childSerializers, because
 * indexes and bit positions are tied to it.
 */
package unnamed

@Serializable
data class NotificationHeaderTheme(
    val textSize: Int,
    val textColor: CsvColor,
    val buttonIconTintColor: CsvColor,
    val backgroundColor: CsvColor,
    val lineColor: CsvColor,
    val fontWeight: TextWeight = TextWeight.Normal
) {
    // Used by the serializer; the bits of seen tell which fields were decoded.
    @Dao
    constructor(
        seen: Int,
        textSize: Int,
        textColor: CsvColor?,
        buttonIconTintColor: CsvColor?,
        backgroundColor: CsvColor?,
        lineColor: CsvColor?,
        fontWeight: TextWeight?
    ) : this(
        textSize.also {
            // the first five fields are required
            if (31 != (seen and 0x1f)) {
                // Example: seen = 30 (binary 11110) lacks textSize, so 30 and 0x1f is 30, not 31,
                // and the missing-field error is raised with the expected mask 31.
                SerializationErrors.throwMissingFieldException(seen, 31, NotificationHeaderThemeSerializer.descriptor)
            }
        },
        textColor as CsvColor,
        buttonIconTintColor as CsvColor,
        backgroundColor as CsvColor,
        lineColor as CsvColor,
        if ((seen and 0x20) == 0) TextWeight.Normal else fontWeight as TextWeight
    )

    companion object {
        // Returns the single serializer object, so every caller shares one instance.
        fun serializer(): Observable<NotificationHeaderTheme> {
            return NotificationHeaderThemeSerializer
        }
    }
}

@Dao
object NotificationHeaderThemeSerializer : GeneratedSerializer<NotificationHeaderTheme> {
    /**
     * Six elements, of which only fontWeight is flagged optional, matching its default in the data
     * class.
     */
    override val descriptor: SerialDescriptor = SerialDescriptorImpl("com.sendbird.uikit.internal.model.notifications.NotificationHeaderTheme", this, 6).apply {
        addElement("textSize", false)
        addElement("textColor", false)
        addElement("buttonIconTintColor", false)
        addElement("backgroundColor", false)
        addElement("lineColor", false)
        addElement("fontWeight", true)
    }

    override fun serialize(encoder: JsonWriter2, value: NotificationHeaderTheme) {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)
        with(value) {
            output.encodeIntElement(serialDesc, 0, textSize)
            output.encodeSerializableElement(serialDesc, 1, CsvColorSerializer, textColor)
            output.encodeSerializableElement(serialDesc, 2, CsvColorSerializer, buttonIconTintColor)
            output.encodeSerializableElement(serialDesc, 3, CsvColorSerializer, backgroundColor)
            output.encodeSerializableElement(serialDesc, 4, CsvColorSerializer, lineColor)
            // fontWeight is written only when the format asks for defaults or it differs from
            // Normal, so a Normal weight is usually omitted and restored by the default on decode.
            if (output.shouldEncodeElementDefault(serialDesc) || fontWeight != TextWeight.Normal) {
                output.encodeSerializableElement(serialDesc, 5, TextWeightSerializer, fontWeight)
            }
        }
        output.endStructure(serialDesc)
    }

    /**
     * Loops until decodeElementIndex returns -1. Each index stores its value in a local and sets
     * bit (1 shl index), so the mask reflects only the fields that actually appeared.
     */
    override fun deserialize(decoder: ItemProviderBase): NotificationHeaderTheme {
        val serialDesc = descriptor
        val compositeDecoder = decoder.beginStructure(serialDesc)
        var decoding = true
        // one bit per decoded field
        var bitMask0 = 0
        var local0 = 0
        var local1: CsvColor? = null
        var local2: CsvColor? = null
        var local3: CsvColor? = null
        var local4: CsvColor? = null
        var local5: TextWeight? = null
        while (decoding) {
            when (val index = compositeDecoder.decodeElementIndex(serialDesc)) {
                -1 -> decoding = false

                0 -> {
                    // A repeated element overwrites the earlier value, and setting its bit again
                    // changes nothing.
                    local0 = compositeDecoder.decodeIntElement(serialDesc, 0)
                    bitMask0 = bitMask0 or 1
                }

                1 -> {
                    // The value already decoded is passed in as the previous one, and the latest
                    // result replaces it.
                    local1 = compositeDecoder.decodeSerializableElement(serialDesc, 1, CsvColorSerializer, local1)
                    bitMask0 = bitMask0 or 2
                }

                2 -> {
                    local2 = compositeDecoder.decodeSerializableElement(serialDesc, 2, CsvColorSerializer, local2)
                    bitMask0 = bitMask0 or 4
                }

                3 -> {
                    local3 = compositeDecoder.decodeSerializableElement(serialDesc, 3, CsvColorSerializer, local3)
                    bitMask0 = bitMask0 or 8
                }

                4 -> {
                    local4 = compositeDecoder.decodeSerializableElement(serialDesc, 4, CsvColorSerializer, local4)
                    bitMask0 = bitMask0 or 16
                }

                5 -> {
                    local5 = compositeDecoder.decodeSerializableElement(serialDesc, 5, TextWeightSerializer, local5)
                    bitMask0 = bitMask0 or 32
                }

                else -> FacebookInitCallback.throwUnknownField(index)
            }
        }
        compositeDecoder.endStructure(serialDesc)

        // Validation happens in the mask constructor, not here. Input with only textSize and the
        // four colors gives bitMask0 = 31, which passes, and fontWeight becomes Normal.
        return NotificationHeaderTheme(bitMask0, local0, local1, local2, local3, local4, local5)
    }

    /**
     * Listed in element index order 0–5, one serializer per field.
     */
    override fun childSerializers(): Array<Observable<*>> {
        return arrayOf(
            IntSerializer,
            CsvColorSerializer, CsvColorSerializer, CsvColorSerializer, CsvColorSerializer, TextWeightSerializer
        )
    }
}
