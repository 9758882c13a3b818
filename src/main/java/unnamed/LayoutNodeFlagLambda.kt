package unnamed

import androidx.compose.ui.node.LayoutNode
import kotlin.jvm.internal.Lambda

/**
 * Two lambdas selected by [id]: id 0 calls `d0(false)` on a [LayoutNode] whose `c()` is set,
 * any other id ignores its argument.
 */
class LayoutNodeFlagLambda(
    arity: Int,
    val id: Int,
) : Lambda<Any?>(arity), (Any?) -> Any? {
    /**
     * A wrong argument type throws ClassCastException: id 0 requires a LayoutNode, other ids a
     * NoOpTarget.
     */
    override fun invoke(p1: Any?): Any? {
        when (this.id) {
            0 -> {
                val node = p1 as LayoutNode
                if (node.c()) {
                    node.d0(false)
                }
                return Unit
            }
            else -> {
                // The cast's only effect is to reject other argument types.
                p1 as NoOpTarget
                return Unit
            }
        }
    }

    companion object {
        /**
         * Shared single-argument instances, selected by id.
         */
        val clearFlag = LayoutNodeFlagLambda(1, 0)
        val ignore = LayoutNodeFlagLambda(1, 1)
    }
}
