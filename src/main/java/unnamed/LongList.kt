/*
 * Growable long array; values must be assigned before use, and getBuffer copies out only the first
 * size elements.
 */
package unnamed

class LongList : ResizableBuffer<LongArray>() {

    /**
     * Storage for our elements.
     */
    lateinit var values: LongArray

    @JvmField
    var size: Int = 0

    override fun getBuffer(): LongArray {
        return values.copyOf(size)
    }


    public override fun setSize(newSize: Int) {
        if (values.size < newSize) {
            // Capacity 4 asked for 5 grows to 8; asked for 20, it grows to 20.
            val arraySize = values.size * 2
            values = values.copyOf(maxOf(newSize, arraySize))
        }
        size = newSize
    }

    public override fun getSize(): Int {
        return size
    }
}
