package unnamed

/**
 * Each intrinsic function wraps every measurable in an IntrinsicRequest for min or max width or
 * height. It passes the fixed side as a limit through Constraints.of and returns only the matching
 * side of the result. An implementation that handles those requests therefore needs to supply only
 * measure.
 */
interface IntrinsicMeasurePolicy4 {
    /**
     * Measures the given [measurables] with the given [constraints].
     *
     * @param measureScope the receiver scope of the policy.
     * @param measurables The list of [IndexedSource]s to be measured.
     * @param constraints The constraints to be used when measuring the layout.
     */
    fun measure(
        measureScope: BitStream,
        measurables: List<List<IndexedSource>>,
        constraints: Long
    ): MeasuredItem

    /**
     * Returns the width measured with max intrinsic requests and [height] as the height limit.
     */
    @Suppress("ListIterator")
    fun maxIntrinsicWidth(
        scope: LayoutAware,
        measurables: List<List<IntrinsicMeasurable>>,
        height: Int
    ): Int = measure(
        IntrinsicMeasureScope(scope, scope.layoutDirection),
        measurables.map { measurables ->
            measurables.map { measurable ->
                IntrinsicRequest(
                    measurable,
                    IntrinsicMinMax.Max,
                    IntrinsicWidthHeight.Width
                )
            }
        },
        Constraints.of(0, height, 7)
    ).width

    /**
     * Returns the width measured with min intrinsic requests and [height] as the height limit.
     */
    @Suppress("ListIterator")
    fun minIntrinsicWidth(
        scope: LayoutAware,
        measurables: List<List<IntrinsicMeasurable>>,
        height: Int
    ): Int = measure(
        IntrinsicMeasureScope(scope, scope.layoutDirection),
        measurables.map { measurables ->
            measurables.map { measurable ->
                IntrinsicRequest(
                    measurable,
                    IntrinsicMinMax.Min,
                    IntrinsicWidthHeight.Width
                )
            }
        },
        Constraints.of(0, height, 7)
    ).width

    /**
     * Returns the height measured with max intrinsic requests and [width] as the width limit.
     */
    @Suppress("ListIterator")
    fun maxIntrinsicHeight(
        scope: LayoutAware,
        measurables: List<List<IntrinsicMeasurable>>,
        width: Int
    ): Int = measure(
        IntrinsicMeasureScope(scope, scope.layoutDirection),
        measurables.map { measurables ->
            measurables.map { measurable ->
                IntrinsicRequest(
                    measurable,
                    IntrinsicMinMax.Max,
                    IntrinsicWidthHeight.Height
                )
            }
        },
        Constraints.of(width, 0, 13)
    ).height

    /**
     * Returns the height measured with min intrinsic requests and [width] as the width limit.
     */
    @Suppress("ListIterator")
    fun minIntrinsicHeight(
        scope: LayoutAware,
        measurables: List<List<IntrinsicMeasurable>>,
        width: Int
    ): Int = measure(
        IntrinsicMeasureScope(scope, scope.layoutDirection),
        measurables.map { measurables ->
            measurables.map { measurable ->
                IntrinsicRequest(
                    measurable,
                    IntrinsicMinMax.Min,
                    IntrinsicWidthHeight.Height
                )
            }
        },
        Constraints.of(width, 0, 13)
    ).height
}
