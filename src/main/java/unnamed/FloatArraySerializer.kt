/*
 * Serializer for FloatArray. Decoding appends each float to a growable FloatArrayBuilder, and
 * encoding writes elements one by one. A shared instance lives in the companion.
 */
package unnamed

class FloatArraySerializer(elementSerializer: ElementSerializer) :
    PrimitiveArraySerializer<Float, FloatArray, FloatArrayBuilder>(elementSerializer) {

    override fun getSize(collection: FloatArray): Int =
        collection.size

    /**
     * The builder adopts the existing array and sets position to its end, so later reads append
     * after the existing elements.
     */
    override fun builder(collection: FloatArray): FloatArrayBuilder =
        FloatArrayBuilder().apply {
            buffer = collection
            position = collection.size
            ensureCapacity(10)
        }

    override fun readInto(decoder: CompositeDecoder, index: Int, builder: FloatArrayBuilder) {
        val next: Float = decoder.decodeFloatElement(descriptor, index)
        PrimitiveArrayBuilder.ensureCapacityDefault(builder)
        // ensureCapacityDefault runs before the write, so the buffer can grow before the
        // post-incremented position is used as an index.
        builder.buffer[builder.position++] = next
    }

    override fun emptyCollection(): FloatArray =
        FloatArray(0)

    /**
     * Only the first size elements are written. Each element's index goes through
     * encodeInlineElement before encodeFloat writes its value.
     */
    override fun writeContents(encoder: Encoder, collection: FloatArray, size: Int) {
        repeat(size) {
            val v = collection[it]
            encoder.encodeInlineElement(descriptor, it)
            encoder.encodeFloat(v)
        }
    }

    companion object {
        @JvmField
        val instance: FloatArraySerializer = FloatArraySerializer(FloatSerializer.INSTANCE)
    }
}
