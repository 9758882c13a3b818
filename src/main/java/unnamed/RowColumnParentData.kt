/*
 * Holds a child's weight, fill flag and optional cross-axis alignment, and builds equality,
 * hashing and text from those three fields.
 */
package unnamed

/**
 * Layout data attached to a child of a row or column.
 */
internal class RowColumnParentData {
    var weight: Float = 0f
    var fill: Boolean = true
    var crossAxisAlignment: CrossAxisAlignment? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RowColumnParentData) return false

        // Float.compareTo treats NaN as equal to NaN and 0f as different from -0f, which matches
        // Float.hashCode below.
        if (weight.compareTo(other.weight) != 0) return false
        if (fill != other.fill) return false
        if (crossAxisAlignment != other.crossAxisAlignment) return false

        return true
    }

    override fun hashCode(): Int {
        var result = weight.hashCode()
        result = 31 * result + fill.hashCode()
        result = 31 * result + (crossAxisAlignment?.hashCode() ?: 0)
        // flowLayoutData is always null
        result = 31 * result
        return result
    }

    override fun toString(): String =
        "RowColumnParentData(weight=$weight, fill=$fill, crossAxisAlignment=$crossAxisAlignment, " +
            "flowLayoutData=null)"
}
