/*
 * Compose delegating node that keeps alpha, brush and outline in mutable fields. It delegates
 * drawing to a cache draw node that calls this node's draw with the cache scope. On each action it
 * applies the current outline, and it reports itself as neither opaque nor visible.
 */
package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.DelegatingNode

internal class PaintDrawNode(
    alpha: Float,
    brush: SolidBrush,
    outline: Shape
) : DelegatingNode(), ActionableItem {
    var _alpha: Float = alpha
    var _brush: Brush = brush
    var pendingState: BorderCache? = null
    var _outline: Shape = outline

    val delegate: CacheDrawNode = delegate(
        DrawingNode(DrawCacheScope()) { this@PaintDrawNode.draw(this) }
    )

    override fun onAction(scope: ActionScope) {
        scope.applyOutline(_outline)
    }

    override fun isOpaque(): Boolean = false

    override fun isVisible(): Boolean = false
}
