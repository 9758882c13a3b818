/*
 * Pairs an integer size with a DimensionFactory type and serializes both as the required fields
 * "type" and "value". Deserialization accepts the fields in any order and records each one seen as
 * a bit in a mask. It then passes the mask to the checking constructor, which throws when either
 * bit is missing. resolveValue turns the stored pair into the integer used by callers, remapping
 * two Flex values.
 */
package unnamed

@Serializable2
class Dimension {
    val type: DimensionFactory
    val _value: Int

    @Dao
    constructor(seenFields: Int, type: DimensionFactory?, value: Int) {
        // Both "type" and "value" are required
        if (3 != (seenFields and 3)) {
            SerializationErrors.throwMissingFields(seenFields, 3, SizeSpecSerializer.descriptor)
        }
        this.type = type as DimensionFactory
        this._value = value
    }

    /**
     * A size built from a bare number is treated as Flex.
     */
    constructor(value: Int) {
        this.type = DimensionFactory.Flex
        this._value = value
    }

    /**
     * Fixed returns the value unchanged. Flex maps 0 to -1 and 1 to -2, and leaves any other value
     * as is, so Flex 5 gives 5 and Fixed 0 gives 0.
     */
    fun resolveValue(): Int {
        return when (type) {
            DimensionFactory.Fixed -> _value
            DimensionFactory.Flex -> {
                when (_value) {
                    0 -> -1
                    1 -> -2
                    else -> _value
                }
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Dimension) {
            return false
        }
        if (type != other.type) {
            return false
        }
        return _value == other._value
    }

    override fun hashCode(): Int {
        // Combines both fields with the usual 31 multiplier, matching equals, which compares type
        // and value.
        return type.hashCode() * 31 + _value.hashCode()
    }

    override fun toString(): String {
        return "SizeSpec(type=$type, _value=$_value)"
    }

    companion object {
        fun serializer(): KSerializer<Dimension> {
            return Dimension.SizeSpecSerializer
        }
    }

    @Dao
    object SizeSpecSerializer : GeneratedSerializer<Dimension> {
        /**
         * Declares two elements, and the false argument marks each one as not optional.
         */
        override val descriptor: SerialDescriptor = SerialDescriptorImpl("com.sendbird.message.template.model.SizeSpec", this, 2).apply {
            addElement("type", false)
            addElement("value", false)
        }

        override fun serialize(encoder: JsonWriter2, value: Dimension) {
            val serialDesc = descriptor
            val output = encoder.beginStructure(serialDesc)
            output.encodeSerializableElement(serialDesc, 0, DimensionFactory.Serializer, value.type)
            output.encodeIntElement(serialDesc, 1, value._value)
            output.endStructure(serialDesc)
        }

        override fun deserialize(decoder: ItemProviderBase): Dimension? {
            val serialDesc = descriptor
            val input = decoder.beginStructure(serialDesc)
            var type: DimensionFactory? = null
            // The default 0 cannot hide a missing field, because presence is tracked separately in
            // flags.
            var value = 0
            var flags = 0

            var continueLoop = true
            while (continueLoop) {
                val decodeElementIndex = input.decodeElementIndex(serialDesc)
                when (decodeElementIndex) {
                    -1 -> continueLoop = false
                    0 -> {
                        type = input.decodeSerializableElement(serialDesc, 0, DimensionFactory.Serializer, type)
                        flags = flags or 0x01
                    }
                    1 -> {
                        value = input.decodeIntElement(serialDesc, 1)
                        flags = flags or 0x02
                    }
                    else -> {
                        // The helper is expected to throw, and the return is reached only if it
                        // does not.
                        FacebookInitCallback.throwUnknownField(decodeElementIndex)
                        return null
                    }
                }
            }
            input.endStructure(serialDesc)
            // The seen-field mask goes to the checking constructor, so an incomplete input fails
            // there.
            return Dimension(flags, type, value)
        }

        override fun childSerializers(): Array<KSerializer<*>> {
            return arrayOf(DimensionFactory.Serializer, IntSerializer.INSTANCE)
        }
    }
}
