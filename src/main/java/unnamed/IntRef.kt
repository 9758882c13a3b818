/*
 * Holds a mutable Int in a public field so several callers can update one value.
 */
package unnamed

class IntRef(@Suppress("UNUSED_PARAMETER") value: Int) {
    @JvmField
    var element: Int = 0

    constructor() : this(0)

    override fun toString(): String {
        // The suffix is the hash code in hexadecimal.
        val addr = hashCode().toString(16)
        return "IntRef(element = ${element})@${addr}"
    }
}
