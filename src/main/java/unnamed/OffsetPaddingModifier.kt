/*
 * Pads a child by the node's insets minus the insets its ancestors already consumed. measure
 * shrinks the constraints by that difference and measures the child, then sizes itself to the
 * child plus the padding, placing the child at the left and top offset. computeInsets hands
 * descendants the ancestor's insets combined with inner, and updateProvider reruns layout after
 * the provider changes.
 */
package unnamed

open class OffsetPaddingModifier(var inner: IntrinsicWidthMeasure) : ConsumedInsetsProviderNode(),
    IntrinsicMeasurePolicy2 {

    final override fun computeInsets(ancestor: IntrinsicWidthMeasure): IntrinsicWidthMeasure {
        val consumed = inner
        return CombinedMeasure(ancestor, consumed)
    }

    final override fun measure(scope: BitStream, measurable: IndexedSource, constraints: Long): MeasuredItem {
        val left = insets.getLeft(scope, scope.layoutDirection) -
                consumedInsets.getLeft(scope, scope.layoutDirection)
        val top = insets.getTop(scope) - consumedInsets.getTop(scope)
        val right = insets.getRight(scope, scope.layoutDirection) -
                consumedInsets.getRight(scope, scope.layoutDirection)
        val bottom = insets.getBottom(scope) - consumedInsets.getBottom(scope)
        val horizontal = right + left
        val vertical = bottom + top
        // Example: insets left 10 with consumed left 4 give left 6, and with right also 6 the
        // child is offered 12 less width.
        val placeable = measurable.getAtOffset(Constraints.offset(-horizontal, -vertical, constraints))
        return BitStream.layout(
            scope,
            Constraints.constrainWidth(placeable.width + horizontal, constraints),
            Constraints.constrainHeight(placeable.height + vertical, constraints),
            OffsetPlacement(
                left,
                top,
                placeable
            )
        )
    }

    final override fun updateProvider() {
        super.updateProvider()
        NodeAccessor.requireNode(this).invalidateLayout()
    }
}
