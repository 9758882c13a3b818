/*
 * Test applied to size values, plus a flag saying whether it is active.
 */
package unnamed

interface SelectionPredicate {
    fun matches(sizeValue: SizeValue): Boolean
    fun isActive(): Boolean
}
