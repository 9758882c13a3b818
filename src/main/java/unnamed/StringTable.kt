/*
 * Declares string lookup by index, with a presence check.
 */
package unnamed

interface StringTable {
    fun hasStringAt(index: Int): Boolean
    fun findStringAt(index: Int): String
    fun getString(index: Int): String
}
