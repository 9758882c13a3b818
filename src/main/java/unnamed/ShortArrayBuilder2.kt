/*
 * Growable buffer of shorts. `setSize` enlarges the array to at least `newSize`, doubling when
 * that is larger (capacity 4 with `newSize` 5 gives 8). `getBuffer` returns a copy of the first
 * `size` elements.
 */
package unnamed

import kotlin.math.max

class ShortArrayBuilder2 : ResizableBuffer<ShortArrayHolder>() {
    private var buffer = ShortArray(0)
    private var size = 0

    override fun getBuffer() = ShortArrayHolder(this.buffer.copyOf(this.size))
    override fun setSize(newSize: Int) {
        if (this.buffer.size < newSize) {
            this.buffer = this.buffer.copyOf(max(this.buffer.size * 2, newSize))
        }
    }
    override fun getSize(): Int = this.size
}
