package unnamed

/**
 * A growable byte array builder without range checks or synchronization.
 */
class ByteArrayBuilder : ResizableBuffer<ByteArray>() {
    @JvmField
    var buffer = ByteArray(0)

    override var size = 0
        private set

    /**
     * Returns a copy trimmed to size.
     */
    override fun getBuffer() = buffer.copyOf(size)

    override fun setSize(size: Int) {
        if (buffer.size < size) {
            // Doubles capacity, or jumps to the request if larger: 4 becomes 8 for 6, 20 for 20.
            buffer = buffer.copyOf(if (size < buffer.size * 2) buffer.size * 2 else size)
        }
        this.size = size
    }
}
