/*
 * Lookup table sized to the array returned by t17.c(2), with index 1 set to 1 and every other slot
 * left at 0. A NoSuchFieldError while filling it is ignored.
 */
package unnamed

object FocusDirectionMapping {
    @JvmField
    val ordinalMap: IntArray

    init {
        val mapping = IntArray(t17.c(2).size)
        try {
            mapping[1] = 1
        } catch (unused: NoSuchFieldError) {
        }
        ordinalMap = mapping
    }
}
