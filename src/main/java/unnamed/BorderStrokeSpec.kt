/*
 * Holds a border stroke's width and brush with value semantics: two specs are equal exactly when
 * both fields are equal, and the hash mixes both fields.
 */
package unnamed

class BorderStrokeSpec(val width: DpLength, val brush: StrokeBrush) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BorderStrokeSpec) return false

        if (width != other.width) return false
        if (brush != other.brush) return false

        return true
    }

    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + brush.hashCode()
        return result
    }

    override fun toString(): String {
        return "BorderStroke(width=${width}, brush=$brush)"
    }
}
