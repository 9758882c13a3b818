/*
 * Sets the layer's time offset to the owner's current time minus the layer width, so 1000 and 200
 * give 800.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class TimeOffsetAdjuster(
    val owner: LayerOffsetNode,
) : Lambda<Unit>(1), Function1<GraphicsLayerScope, Unit> {

    override fun invoke(scope: GraphicsLayerScope) {
        scope.timeOffset = owner.timeSource.currentTimeMillis() - scope.size.width
    }
}
