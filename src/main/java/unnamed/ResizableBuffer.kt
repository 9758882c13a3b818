package unnamed

/**
 * Buffer exposing its backing value and a mutable size.
 */
public abstract class ResizableBuffer<Array> {
    public abstract fun getBuffer(): Array

    public abstract fun getSize(): Int

    public abstract fun setSize(size: Int)

    public companion object {
        /**
         * Increments the size of the buffer by one.
         */
        @JvmStatic
        public fun increment(resizableBuffer: ResizableBuffer<out Any?>) {
            // Only the stored size changes; the value returned by getBuffer is left as it is.
            resizableBuffer.setSize(resizableBuffer.getSize() + 1)
        }
    }
}
