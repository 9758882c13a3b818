/*
 * Stores packed positions for a primary and a secondary overflow indicator and picks one by
 * overflow type. setMeasurables computes each position from the constraints along a horizontal
 * main axis. resolveIndicatorPosition only reads those stored values, so it returns null until
 * they are set. Equality and hashing depend on the type alone.
 */
package unnamed

import unnamed.FlowLayoutOverflowSpec.FlowLayoutOverflowType

class FlowLayoutOverflowState(
    val type: FlowLayoutOverflowType
) {

    var primaryItem: IndexedSource? = null

    var primaryMeasure: PlaceableBase? = null

    var secondaryItem: IndexedSource? = null

    var secondaryMeasure: PlaceableBase? = null

    var primaryPosition: PackedPosition? = null

    var secondaryPosition: PackedPosition? = null

    /**
     * @param measuringPrimary whether the primary position is requested
     * @return the stored position for the overflow type, or null
     */
    fun resolveIndicatorPosition(
        mainAxisAdditionalSpace: Int,
        totalMainAxisSpace: Int,
        measuringPrimary: Boolean
    ): PackedPosition? {
        return when (type) {
            FlowLayoutOverflowType.Collapse, FlowLayoutOverflowType.ExpandAndCollapse -> {
                null
            }

            FlowLayoutOverflowType.ExpandIndicator -> {
                if (measuringPrimary) primaryPosition else null
            }

            FlowLayoutOverflowType.ExpandOrCollapseIndicator -> {
                if (measuringPrimary) {
                    primaryPosition
                } else {
                    // The secondary position is withheld when the additional space is -2 or less
                    // or the total space is negative; for example, -1 gives 0 and still returns
                    // secondaryPosition.
                    if (mainAxisAdditionalSpace + 1 < 0 || totalMainAxisSpace < 0) {
                        null
                    } else {
                        secondaryPosition
                    }
                }
            }

            else -> {
                // Any other type calls Unreachable.fail(); null is returned only if that call
                // comes back.
                Unreachable.fail()
                null
            }
        }
    }

    /**
     * @param primaryMeasurable to be used as the 'primary' within the query scope
     * @param secondaryMeasurable to be used as the 'secondary' within the query scope
     * @param constraints to compute the final measurables
     */
    fun setMeasurables(
        primaryMeasurable: IntrinsicItem?,
        secondaryMeasurable: IntrinsicItem?,
        constraints: Long
    ) {
        val config = Orientation.Horizontal
        val mainAxisMax = LayoutUtil.toMainAxis(constraints, config)

        // A null measurable leaves the earlier primary values in place rather than clearing them.
        primaryMeasurable?.let {
            val axisIndex = ConstraintValues.mainAxisIndex(mainAxisMax)
            val indexAtGetter = it.indexAt(axisIndex)

            primaryPosition = PackedPosition.pack(
                indexAtGetter,
                it.sizeAt(
                    indexAtGetter
                )
            )
            // primaryItem becomes null when the measurable is not an IndexedSource, and any stored
            // measure is dropped.
            primaryItem = primaryMeasurable as? IndexedSource
            primaryMeasure = null
        }

        secondaryMeasurable?.let {
            // This is the same index the primary got, since both come from mainAxisMax.
            val axisIndex = ConstraintValues.mainAxisIndex(mainAxisMax)
            val indexAtGetter = it.indexAt(axisIndex)

            secondaryPosition = PackedPosition.pack(
                indexAtGetter,
                it.sizeAt(
                    indexAtGetter
                )
            )
            secondaryItem = secondaryMeasurable as? IndexedSource
            secondaryMeasure = null
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FlowLayoutOverflowState) return false

        return type == other.type
    }

    override fun hashCode(): Int {
        // Built from the type only, so states that are equal always hash alike.
        val result = combine(0, type.hashCode() * 31, 31)
        return 0.hashCode() + result
    }

    override fun toString(): String {
        // The two minimum fields are printed as fixed zeros.
        return "FlowLayoutOverflowState(" +
                "type=$type, " +
                "minLinesToShowCollapse=0, " +
                "minCrossAxisSizeToShowCollapse=${0}" +
                ")"
    }
}
