/*
 * Base modifier node whose four intrinsic-size queries are final, and each is answered by calling
 * the same-named method on the scope argument with the incoming size. Subclasses cannot change
 * this behaviour, and the width methods receive their size in a parameter named height.
 */
package unnamed

/**
 * A modifier node whose intrinsic measurements are passed straight through to the measurable.
 */
abstract class IntrinsicMeasureModifier : ComposeNodeBase(), IntrinsicMeasurePolicy2 {
    final override fun maxIntrinsicHeight(
        measurable: androidx.compose.ui.node.f,
        scope: IntrinsicMeasureScope,
        height: Int
    ): Int =
        scope.maxIntrinsicHeight(height)

    final override fun minIntrinsicHeight(measurable: androidx.compose.ui.node.f, scope: IntrinsicMeasureScope, height: Int): Int =
        scope.minIntrinsicHeight(height)

    final override fun maxIntrinsicWidth(measurable: androidx.compose.ui.node.f, scope: IntrinsicMeasureScope, height: Int): Int =
        scope.maxIntrinsicWidth(height)

    final override fun minIntrinsicWidth(measurable: androidx.compose.ui.node.f, scope: IntrinsicMeasureScope, height: Int): Int =
        scope.minIntrinsicWidth(height)
}
