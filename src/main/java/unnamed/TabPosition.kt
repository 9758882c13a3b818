/*
 * Holds a tab's left edge, width and content width, and derives right as left plus width.
 */
package unnamed

class TabPosition(val left: ex5, val width: ex5, val contentWidth: ex5) {

    val right: ex5
        get() = left + width

    /**
     * Equality compares only the three stored values. Right is derived from left and width, so it
     * needs no separate check.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TabPosition) return false

        return this.left == other.left &&
            this.width == other.width &&
            this.contentWidth == other.contentWidth
    }

    override fun hashCode(): Int {
        var result = left.hashCode()
        result = 31 * result + width.hashCode()
        result = 31 * result + contentWidth.hashCode()
        return result
    }

    /**
     * Also prints the derived right, which is recomputed on each call.
     */
    override fun toString(): String {
        return "TabPosition(" +
            "left=$left, " +
            "right=$right, " +
            "width=$width, " +
            "contentWidth=$contentWidth)"
    }
}
