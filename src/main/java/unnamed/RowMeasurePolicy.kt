/*
 * Measures a horizontal row of children. The intrinsic queries combine child intrinsics, and
 * measure passes the constraints to RowLayout.measure with this policy as the callback. That
 * callback then uses myMinWidth to place children, measureBits for width, countBits for height and
 * encodeFrame to lay out the result. Children with weight 0 take their own size, children with
 * positive weight share the leftover main-axis space in proportion to weight, and negative weights
 * are skipped. equals and hashCode use only the arrangement and the alignment.
 */
package unnamed

class RowMeasurePolicy(
    val horizontalArrangement: Arrangement.ArrangementTop,
    val verticalAlignment: IntOffsetAlignment.VerticalAlignment
) : IntrinsicMeasurePolicy3, FrameCodec {

    /**
     * The width is the sum of fixed children, plus the largest per-weight demand times the total
     * weight, plus the gaps. Example with spacing 4: fixed 30, weight 1 wanting 20, weight 2
     * wanting 50 gives max(20, round(25)) = 25, then 25*3 = 75, plus 30 = 105, plus 2*4 = 113.
     */
    override fun maxIntrinsicWidth(
        scope: LayoutAware,
        list: List<IntrinsicMeasurable>,
        i: Int
    ): Int {
        val spacing = scope.roundToPx(horizontalArrangement.spacing)
        // Returning early stops (0 - 1) * spacing from giving a negative width.
        if (list.isEmpty()) {
            return 0
        }
        var maxWeightedSize = 0
        var fixedSize = 0
        var totalWeight = 0.0f
        for (index in 0 until list.size) {
            val child = list[index]
            val weight = RowColumnWeights.weight(RowColumnWeights.parentData(child))
            val size = child.maxIntrinsicWidth(i)
            if (weight == 0.0f) {
                fixedSize += size
            } else if (weight > 0.0f) {
                totalWeight += weight
                // A weighted child's width is its weight times a shared unit. The unit must cover
                // the child that asks the most per weight, or that child would get too little.
                maxWeightedSize = Math.max(maxWeightedSize, Math.round(size / weight))
            }
        }
        return (list.size - 1) * spacing + (Math.round(maxWeightedSize * totalWeight) + fixedSize)
    }

    /**
     * The arrangement writes each child's main-axis position into out, using the density's layout
     * direction.
     */
    override fun myMinWidth(resultSize: Int, sizes: IntArray, out: IntArray, density: BitStream) {
        return horizontalArrangement.arrange(
            density = density,
            totalSize = resultSize,
            size = sizes,
            layoutDirection = density.layoutDirection,
            outPosition = out
        )
    }

    /**
     * Puts the placeables and this policy into a ProtoKotlinType2 and lays them out at width by
     * height through BitStream.layout.
     */
    override fun encodeFrame(
        energy: Array<PlaceableBase?>,
        density: BitStream,
        extraDebug: Int,
        sequence: IntArray,
        width: Int,
        height: Int,
        relativeX: IntArray,
        relativeY: Int,
        constraints: Int,
        layoutDirection: Int
    ): MeasuredItem {
        return BitStream.layout(
            density = density,
            width = width,
            height = height,
            myPlace = ProtoKotlinType2(
                energy = energy,
                myMinWidth = this,
                width = height,
                minHeight = extraDebug,
                maxHeight = sequence
            )
        )
    }

    /**
     * Turns the packed constraints into min and max bounds and rounds the spacing to pixels. It
     * then measures every measurable, from index 0 to size, into a new null-filled placeables
     * array of the same length.
     */
    override fun measure(
        scope: BitStream,
        measurables: List<IndexedSource>,
        constraints: Long
    ): MeasuredItem {
        return RowLayout.measure(
            myMinWidth = this,
            minWidth = Constraints.minWidth(constraints),
            maxWidth = Constraints.maxWidth(constraints),
            minHeight = Constraints.minHeight(constraints),
            maxHeight = Constraints.maxHeight(constraints),
            mainAxisSpacing = scope.roundToPx(horizontalArrangement.spacing),
            measureScope = scope,
            measurables = measurables,
            placeables = arrayOfNulls(measurables.size),
            startIndex = 0,
            endIndex = measurables.size,
            rowMaxCrossAxisSize = null,
            rowCrossAxisOffset = 0
        )
    }

    /**
     * In a row, the cross-axis size of a placeable is its height.
     */
    override fun countBits(placeable: PlaceableBase): Int =
        placeable.height

    /**
     * The identity check comes first. Otherwise both fields must match, which agrees with hashCode
     * using the same two fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is RowMeasurePolicy) {
                val policy: RowMeasurePolicy = other
                if (this.horizontalArrangement != policy.horizontalArrangement || this.verticalAlignment != policy.verticalAlignment) {
                    return false
                }
            } else {
                return false
            }
        }
        return true
    }

    /**
     * In a row, the main-axis size of a placeable is its width.
     */
    override fun measureBits(placeable: PlaceableBase): Int =
        placeable.width

    /**
     * In both branches the third argument is 0. When constraint is true the values go through
     * fitPrioritizingWidth; otherwise they go straight to ConstraintsFactory.create.
     */
    override fun estimateSize(fixedWidth: Int, minSize: Int, maxSize: Int, constraint: Boolean): Long {
        if (!constraint) {
            return ConstraintsFactory.create(fixedWidth, minSize, 0, maxSize)
        }
        return Constraints.fitPrioritizingWidth(fixedWidth, minSize, 0, maxSize)
    }

    /**
     * Uses the same formula as maxIntrinsicWidth, but with each child's minimum intrinsic width.
     */
    override fun minIntrinsicWidth(
        scope: LayoutAware,
        list: List<IntrinsicMeasurable>,
        i: Int
    ): Int {
        val spacing = scope.roundToPx(horizontalArrangement.spacing)
        if (list.isEmpty()) {
            return 0
        }
        var maxWeightedSize = 0
        var fixedSize = 0
        var totalWeight = 0.0f
        for (index in 0 until list.size) {
            val child = list[index]
            val weight = RowColumnWeights.weight(RowColumnWeights.parentData(child))
            val size = child.minIntrinsicWidth(i)
            if (weight == 0.0f) {
                fixedSize += size
            } else if (weight > 0.0f) {
                totalWeight += weight
                maxWeightedSize = Math.max(maxWeightedSize, Math.round(size / weight))
            }
        }
        return (list.size - 1) * spacing + (Math.round(maxWeightedSize * totalWeight) + fixedSize)
    }

    /**
     * Uses 31 * arrangement hash + alignment hash, over the same fields equals compares.
     */
    override fun hashCode(): Int = this.verticalAlignment.hashCode() + (this.horizontalArrangement.hashCode() * 31)

    /**
     * Works in two passes. First, each fixed child gets its max intrinsic width, capped by the
     * width still free, and its height at that width counts toward the maximum. Second, the
     * leftover width is split by weight. Example with i=100, spacing 10, a fixed child 30 wide and
     * weights 1 and 3: usedSpace is 20, then 50, and the unit is round(50/4) = 13, so the weighted
     * heights are asked at 13 and 39.
     */
    override fun maxIntrinsicHeight(
        scope: LayoutAware,
        list: List<IntrinsicMeasurable>,
        i: Int
    ): Int {
        val spacing = scope.roundToPx(horizontalArrangement.spacing)
        if (list.isEmpty()) {
            return 0
        }
        // The gaps are capped at the available width so that usedSpace never starts above i.
        var usedSpace = Math.min((list.size - 1) * spacing, i)
        var crossAxisMax = 0
        var totalWeight = 0.0f
        for (index in 0 until list.size) {
            val child = list[index]
            val weight = RowColumnWeights.weight(RowColumnWeights.parentData(child))
            if (weight == 0.0f) {
                // Int.MAX_VALUE means unbounded and is kept as is, so subtracting used space
                // cannot turn it into a finite width.
                val remaining = if (i == Int.MAX_VALUE) Int.MAX_VALUE else i - usedSpace
                val mainAxisSize = Math.min(child.maxIntrinsicWidth(Int.MAX_VALUE), remaining)
                usedSpace += mainAxisSize
                crossAxisMax = Math.max(crossAxisMax, child.maxIntrinsicHeight(mainAxisSize))
            } else if (weight > 0.0f) {
                totalWeight += weight
            }
        }
        // 每单位权重可用的主轴空间
        val weightUnitSpace = if (totalWeight == 0.0f) {
            0
        } else if (i == Int.MAX_VALUE) {
            Int.MAX_VALUE
        } else {
            // The leftover width is held at zero or more before it is divided by the total weight.
            Math.round(Math.max(i - usedSpace, 0) / totalWeight)
        }
        for (index in 0 until list.size) {
            val child = list[index]
            val weight = RowColumnWeights.weight(RowColumnWeights.parentData(child))
            if (weight > 0.0f) {
                // The per-unit space is scaled back by each child's weight. An unbounded width
                // stays Int.MAX_VALUE and is not multiplied.
                crossAxisMax = Math.max(
                    crossAxisMax,
                    child.maxIntrinsicHeight(
                        if (weightUnitSpace != Int.MAX_VALUE) Math.round(weightUnitSpace * weight) else Int.MAX_VALUE
                    )
                )
            }
        }
        return crossAxisMax
    }

    /**
     * Works like maxIntrinsicHeight but asks for minimum heights. Fixed children are still sized
     * by their max intrinsic width.
     */
    override fun minIntrinsicHeight(
        scope: LayoutAware,
        list: List<IntrinsicMeasurable>,
        i: Int
    ): Int {
        val spacing = scope.roundToPx(horizontalArrangement.spacing)
        if (list.isEmpty()) {
            return 0
        }
        var usedSpace = Math.min((list.size - 1) * spacing, i)
        var crossAxisMax = 0
        var totalWeight = 0.0f
        for (index in 0 until list.size) {
            val child = list[index]
            val weight = RowColumnWeights.weight(RowColumnWeights.parentData(child))
            if (weight == 0.0f) {
                val remaining = if (i == Int.MAX_VALUE) Int.MAX_VALUE else i - usedSpace
                val mainAxisSize = Math.min(child.maxIntrinsicWidth(Int.MAX_VALUE), remaining)
                usedSpace += mainAxisSize
                crossAxisMax = Math.max(crossAxisMax, child.minIntrinsicHeight(mainAxisSize))
            } else if (weight > 0.0f) {
                totalWeight += weight
            }
        }
        // 每单位权重可用的主轴空间
        val weightUnitSpace = if (totalWeight == 0.0f) {
            0
        } else if (i == Int.MAX_VALUE) {
            Int.MAX_VALUE
        } else {
            Math.round(Math.max(i - usedSpace, 0) / totalWeight)
        }
        for (index in 0 until list.size) {
            val child = list[index]
            val weight = RowColumnWeights.weight(RowColumnWeights.parentData(child))
            if (weight > 0.0f) {
                crossAxisMax = Math.max(
                    crossAxisMax,
                    child.minIntrinsicHeight(
                        if (weightUnitSpace != Int.MAX_VALUE) Math.round(weightUnitSpace * weight) else Int.MAX_VALUE
                    )
                )
            }
        }
        return crossAxisMax
    }

    override fun toString(): String =
        "RowMeasurePolicy(horizontalArrangement=$horizontalArrangement, verticalAlignment=$verticalAlignment)"



}
