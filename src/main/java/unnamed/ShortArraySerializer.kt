/*
 * Serializes ShortArray values one element at a time through the ArraySerializerBase hooks.
 * Decoding appends into a growable ShortArrayBuffer, and encoding writes each short after its
 * element index. SHORT_ARRAY_SERIALIZER is the shared instance.
 */
package unnamed

internal class ShortArraySerializer(primitiveSerializer: Observable) : ArraySerializerBase<ShortArray, ShortArrayBuffer>(primitiveSerializer) {
    override fun sizeOf(collection: ShortArray): Int {
        return collection.size
    }

    override fun readInto(decoder: SourceMarker, index: Int, builder: ShortArrayBuffer) {
        val value = decoder.decodeShort(descriptor, index)
        // Capacity is ensured before the write so the buffer has room at position, which then
        // advances by one.
        builder.ensureCapacity()
        builder.buffer[builder.position++] = value
    }

    override fun toBuilder(collection: ShortArray): ShortArrayBuffer {
        val builder = ShortArrayBuffer()
        // The builder starts from the given array, with position placed after its last element,
        // before ensureCapacity(10) is called.
        collection.let { array->
            builder.buffer = array
            builder.position = array.size
            builder.ensureCapacity(10)
        }
        return builder
    }

    override fun empty(): ShortArray {
        return ShortArray(0)
    }

    /**
     * Writes only the first size elements of content.
     */
    override fun writeContent(encoder: JsonWriter2, content: ShortArray, size: Int) {
        for (i in 0 until size) {
            val value = content[i]
            encoder.writeElement(descriptor, i)
            encoder.writeShort(value)
        }
    }

    companion object {
        @JvmField
        val SHORT_ARRAY_SERIALIZER = ShortArraySerializer(ShortElementSerializer)
    }
}
