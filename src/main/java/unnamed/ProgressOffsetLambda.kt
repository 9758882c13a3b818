/*
 * Slides a clipped shape in from the left as progress grows. The horizontal offset is fraction ×
 * translationX (in px) minus the layer width: at fraction 0 the shape sits one full width to the
 * left, and at fraction 1 with translationX equal to the width it reaches 0. The vertical offset
 * applies only while progress is above zero or expanded is true.
 */
package unnamed

import kotlin.jvm.functions.Function1

class ProgressOffsetLambda(private val progress: ProgressState, private val expanded: Boolean, private val translationX: Float, private val translationY: Float, private val shape: TextStyleSpec) : LambdaBase(1), Function1<GraphicsLayerScope, Unit> {
    override fun invoke(p1: GraphicsLayerScope) {
        val showLabel = progress.fraction() > 0f || expanded
        p1.translationX = progress.fraction() * p1.toPx(translationX) - p1.size.width
        p1.translationY = if (showLabel) p1.toPx(translationY) else 0f
        p1.shape = shape
        p1.clip = true
    }
}
