/*
 * Wraps an integer mode compared by value; toString names 0 Picker, 1 Input and anything else
 * Unknown.
 */
package unnamed

class PanelMode(val mode: Int) {
    override fun equals(other: Any?) = other is PanelMode && mode == other.mode

    override fun hashCode() = mode.hashCode()

    override fun toString() = when (mode) {
        0 -> "Picker"
        1 -> "Input"
        else -> "Unknown"
    }
}
