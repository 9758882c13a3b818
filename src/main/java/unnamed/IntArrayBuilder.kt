/*
 * Growable IntArray whose logical size can be smaller than its backing capacity; getBuffer returns
 * a copy trimmed to that size.
 */
package unnamed

class IntArrayBuilder : ResizableBuffer<IntArray>() {
    private var buffer: IntArray = IntArray(0)
    private var size = 0

    override fun getBuffer(): IntArray = buffer.copyOf(size)

    override fun setSize(size: Int) {
        if (buffer.size < size) {
            // Capacity doubles unless the request is larger. For example, from 4, setSize(6) gives
            // 8 and setSize(20) gives 20. From 0, the requested size is always used.
            val resized = buffer.size * 2
            if (size < resized) {
                buffer = buffer.copyOf(resized)
            } else {
                buffer = buffer.copyOf(size)
            }
        }
        this.size = size
    }

    override fun getSize(): Int = size
}
