/*
 * Keeps bit flags in one shared atomic integer. Flags are tested with a mask and added with a
 * compare-and-set loop.
 */
package unnamed

/**
 * Holds bit flags that are set atomically.
 */
abstract class BitFlagHolder : TaggedInput {
    @JvmField
    val flags = AtomicInt(0)

    /**
     * True if any bit of the mask is set. For example, flags 0b0100 with mask 0b0110 gives true.
     */
    fun hasFlag(flag: Int): Boolean {
        return (flags.get() and flag) != 0
    }

    fun addFlag(flag: Int) {
        // Loops until the bits are present. It stops early if another thread already set them, and
        // retries whenever a concurrent change makes compareAndSet fail.
        while (true) {
            val current = flags.get()
            if ((current and flag) != 0) break
            if (flags.compareAndSet(current, current or flag)) break
        }
    }
}
