/*
 * Growable ShortArray; storage returns a copy trimmed to size, leaving out spare capacity.
 */
package unnamed

internal class ShortArrayBuilder : ResizableBuffer<ShortArray>() {
    var values = ShortArray(0)
    var size = 0
    override val storage: ShortArray
        get() = values.copyOf(size)

    override fun grow(desiredCapacity: Int) {
        val currentCapacity = values.size
        if (currentCapacity >= desiredCapacity) return

        // For example, capacity 16 needing 17 grows to 32, while a request for 40 grows straight
        // to 40.
        val grown = currentCapacity * 2
        val newCapacity = if (desiredCapacity < grown) grown else desiredCapacity

        values = values.copyOf(newCapacity)
    }

    override val position: Int
        get() = size
}
