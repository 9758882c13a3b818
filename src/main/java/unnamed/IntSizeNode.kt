/*
 * Placeable whose measured size is fixed when it is built; it gives no alignment line positions
 * and ignores placement.
 */
package unnamed

class IntSizeNode(
    width: Int,
    height: Int
) : PlaceableBase() {
    override fun positionOf(line: AlignmentMarker): Int {
        // The same value is returned for every line asked about.
        return Int.MIN_VALUE
    }

    init {
        // Width goes into the high 32 bits and height into the low 32. Masking stops a negative
        // height from filling the high bits: width 3 and height 5 give 0x0000000300000005.
        setMeasuredSize((width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL))
    }

    override fun placeAt(
        position: Long,
        zIndex: Float,
        layerBlock: LayerProperties.() -> Unit
    ) {
    }
}
