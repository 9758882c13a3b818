package unnamed

class UnspecifiedPlaceable(width: Int, height: Int) : PlaceableBase() {
    /**
     * Masking keeps a negative height's sign bits out of the width half; width 2 and height 3 pack
     * to 0x0000000200000003.
     */
    init {
        // Width goes into the high 32 bits, height into the low 32 bits
        this.setMeasuredSize((height.toLong() and 0xffffffffL) or (width.toLong() shl 32))
    }

    override fun minIntrinsicWidth(line: IntCombiner): Int = Int.MIN_VALUE

    override fun placeAt(
        position: Long,
        zIndex: Float,
        layerBlock: (GraphicsLayerScope.() -> Unit)?
    ) {}
}
