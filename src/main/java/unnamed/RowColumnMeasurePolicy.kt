/*
 * Line-layout policy in which every size and arrangement choice is steered by isHorizontal(): the
 * main axis is width when it is true and height otherwise. applyScale positions children with the
 * matching arrangement, the two size helpers read main- or cross-axis extents, encodeFrame lays
 * out the result, and estimateSize builds axis-oriented constraints.
 */
package unnamed

/** A policy which measures and positions children in a line along its main axis. */
interface RowColumnMeasurePolicy : FrameCodec {
    fun isHorizontal(): Boolean
    fun getHorizontalArrangement(): Arrangement.HorizontalArrangement
    fun getVerticalArrangement(): Arrangement.VerticalArrangement
    fun getCrossAxisAlignment(): CrossAxisAlignment

    override fun applyScale(
        i: Int,
        intArray1: IntArray,
        intArray2: IntArray,
        scope: MeasureScope
    ) {
        // Only the horizontal arrangement receives the layout direction.
        if (isHorizontal()) {
            getHorizontalArrangement().arrange(
                scope,
                i,
                intArray1,
                scope.layoutDirection,
                intArray2
            )
        } else {
            getVerticalArrangement().arrange(scope, i, intArray1, intArray2)
        }
    }

    override fun encodeFrame(
        p0: Array<PlaceableBase>,
        p1: MeasureScope,
        p2: Int,
        p3: IntArray,
        p4: Int,
        p5: Int,
        p6: IntArray,
        p7: Int,
        p8: Int,
        p9: Int
    ): MeasuredItem {
        var measureScope = p1
        // p4 is the main-axis size and p5 the cross-axis size; for a column they swap, giving
        // width p5 and height p4.
        var n = if (isHorizontal()) p4 else p5
        var n2 = if (isHorizontal()) p5 else p4
        val layoutDirection = if (isHorizontal()) LayoutDirection.Ltr else measureScope.layoutDirection
        return MeasureScope.layout(
            measureScope, n, n2,
            PlaceChildrenBlock(p6, p7, p8, p9, p0, this, p5, layoutDirection, p2, p3)
        )
    }

    /**
     * Returns the cross-axis extent, while measureBits below returns the main-axis one.
     */
    override fun countBits(measurable: PlaceableBase): Int {
        return if (isHorizontal()) measurable.getHeight() else measurable.getWidth()
    }

    override fun measureBits(placeable1: PlaceableBase): Int {
        return if (isHorizontal()) placeable1.getWidth() else placeable1.getHeight()
    }

    override fun estimateSize(
        i: Int,
        i2: Int,
        i3: Int,
        minIntrinsics: Boolean
    ): Long {
      // Main-axis bounds come from i and i2, and the cross axis spans 0 to i3; e.g. with 10, 100,
      // 50 a row yields create(10, 100, 0, 50) and a column create(0, 50, 10, 100).
      if (isHorizontal()){ if (!minIntrinsics){
          return Constraints.create(i, i2, 0, i3)
      } else return ConstraintsSpec.Companion.fitPrioritizingWidth(i, i2, 0, i3) } else {
          if (!minIntrinsics){
              return Constraints.create(0, i3, i, i2)
          } else return ConstraintsSpec.Companion.fitPrioritizingHeight(0, i3, i, i2)
    }
    }
}
