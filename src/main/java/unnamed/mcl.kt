/*
 * Serializer for a byte collection stored in a ByteArray. Reading appends decoded bytes to a
 * growable buffer that starts from the existing storage. Writing emits the first size bytes one at
 * a time.
 */
package unnamed

class mcl(elementSerializer: ElementSerializer) : svf(elementSerializer) {

    override fun h(collection: Any?): Int = (collection as UByteArrayCollection).storage.size

    /**
     * Each decoded byte is written at the buffer's position after its capacity is checked, and the
     * position then moves up by one.
     */
    override fun j(decoder: ElementDecoder, index: Int, builder: Any?) {
        val buffer = builder as ResizableBuffer
        val value = decoder.elementDecoder(b, index).readByte()
        buffer.ensureCapacity()
        buffer.array[buffer.position++] = value
    }

    override fun k(collection: Any?): Any {
        val storage = (collection as UByteArrayCollection).storage
        val buffer = ResizableBuffer()
        buffer.array = storage
        // The position starts at the end of the existing storage, so decoded bytes are appended
        // after the bytes already there.
        buffer.position = storage.size
        buffer.ensureCapacity(10)
        return buffer
    }

    /**
     * An empty collection starts from a zero-length ByteArray.
     */
    override fun n(): Any = UByteArrayCollection(ByteArray(0))

    override fun o(encoder: ElementEncoder, collection: Any?, size: Int) {
        val storage = (collection as UByteArrayCollection).storage
        for (index in 0 until size) {
            encoder.elementEncoder(b, index).writeByte(storage[index])
        }
    }

    companion object {
        @JvmField
        val instance = mcl(ByteElementSerializer.instance)
    }
}
