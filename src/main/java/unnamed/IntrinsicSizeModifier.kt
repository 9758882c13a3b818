/*
 * Wraps an IntrinsicMeasurable so that measuring it yields a fixed-size node built from the
 * child's intrinsic size. Parent data and all four intrinsic queries are forwarded unchanged to
 * the wrapped measurable, so parents querying intrinsics see the child directly.
 */
package unnamed

import androidx.compose.ui.layout.IntrinsicMeasurable

/**
 * Measures [measurable] at its min or max intrinsic size, as chosen by [intrinsic], in
 * [dimension]. The other dimension takes the incoming maximum, or 32767 if unbounded.
 */
class IntrinsicSizeModifier(
    val measurable: IntrinsicMeasurable,
    val intrinsic: IntrinsicMinMax,
    val dimension: IntrinsicWidthHeight
) : IndexedSource {

    /**
     * constraints is a packed Long, read only through ConstraintHelper. Example in width mode with
     * Max: maxHeight 200 and a bounded height give width = maxIntrinsicWidth(200) and height 200.
     * With an unbounded height, the height becomes 32767.
     */
    override fun getAtOffset(constraints: Long): PlaceableBase =
        if (dimension == IntrinsicWidthHeight.Width) {
            val constrainedWidth = if (intrinsic == IntrinsicMinMax.Max) {
                // The intrinsic width is queried for the incoming maximum height.
                measurable.maxIntrinsicWidth(ConstraintHelper.maxHeight(constraints)) // 計算寬度
            } else {
                measurable.minIntrinsicWidth(ConstraintHelper.maxHeight(constraints))
                // 計算最小寬度
            }
            val constrainedHeight = if (ConstraintHelper.hasBoundedHeight(constraints)) {
                ConstraintHelper.maxHeight(constraints) // 計算高度
            } else {
                32767 // 設定最大高度
            }
            FixedSizeLayoutNode(constrainedWidth, constrainedHeight) // 將結果返回
        } else {
            // Height mode mirrors the width branch: the intrinsic height is queried for the
            // incoming maximum width, and the width falls back to 32767 when unbounded.
            val constrainedHeight = if (intrinsic == IntrinsicMinMax.Max) {
                measurable.maxIntrinsicHeight(ConstraintHelper.maxWidth(constraints)) // 計算高度
            } else {
                measurable.minIntrinsicHeight(ConstraintHelper.maxWidth(constraints)) // 計算高度
            }
            val constrainedWidth = if (ConstraintHelper.hasBoundedWidth(constraints)) {
                ConstraintHelper.maxWidth(constraints) // 計算寬度
            } else {
                32767 // 設定最大寬度
            }
            FixedSizeLayoutNode(constrainedWidth, constrainedHeight) // 將結果返回

        }

    /**
     * The delegating members below keep this wrapper transparent to intrinsic measurement.
     */
    override fun getParentData() = measurable.parentData

    override fun maxIntrinsicWidth(height: Int) = measurable.maxIntrinsicWidth(height)

    override fun maxIntrinsicHeight(width: Int) = measurable.maxIntrinsicHeight(width)

    override fun minIntrinsicWidth(height: Int) = measurable.minIntrinsicWidth(height)

    override fun minIntrinsicHeight(width: Int) = measurable.minIntrinsicHeight(width)
}
