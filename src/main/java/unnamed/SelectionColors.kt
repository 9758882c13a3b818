/*
 * Pairs a handle color and a background color, each packed in a Long, with value equality and a
 * readable toString.
 */
package unnamed

class SelectionColors(val handleColor: Long, val backgroundColor: Long) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectionColors) return false

        // Colors are compared through Color2.equalsValue, not by plain Long equality.
        if (!Color2.equalsValue(handleColor, other.handleColor)) return false
        if (!Color2.equalsValue(backgroundColor, other.backgroundColor)) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the two Long hashes with the usual 31 multiplier, handle color first.
        var result = handleColor.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        return result
    }

    /**
     * The labels use the longer selectionHandleColor and selectionBackgroundColor names, with each
     * value formatted by Color2.asString.
     */
    override fun toString(): String {
        return "SelectionColors(selectionHandleColor=${Color2.asString(handleColor)}, " +
            "selectionBackgroundColor=${Color2.asString(backgroundColor)})"
    }
}
