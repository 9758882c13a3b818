/*
 * Pairs a width and a height dimension. Unspecified has both undefined, and toString prints the
 * type as Size.
 */
package unnamed

data class SizeValue(
    val width: Dimension,
    val height: Dimension,
) {
    override fun toString(): String {
        return "Size(width=$width, height=$height)"
    }

    companion object {
        val Unspecified = SizeValue(
            width = Dimension.Undefined,
            height = Dimension.Undefined
        )
    }
}
