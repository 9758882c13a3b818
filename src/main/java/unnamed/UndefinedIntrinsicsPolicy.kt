/*
 * Measures children with the incoming constraints and builds the result through u0c.p1, choosing
 * one of three placement blocks by child count. With no children, the size comes from b84.j and
 * b84.i applied to the constraints. Otherwise every child is measured, and the largest width and
 * height, passed through f84.g and f84.f, set the size.
 */
package unnamed

import androidx.compose.ui.node.LayoutNode

class UndefinedIntrinsicsPolicy(error: String?) : LayoutNode.e(error) {
    override fun d(
        scope: u0c, list: List<r0c>,
        constraints: Long
    ): t0c {
        val childrenCount = list.size
        if (childrenCount == 0) {
            return u0c.p1(
                scope,
                b84.j(constraints), b84.i(constraints),
                EmptyLayoutBlock
            )
        }
        if (childrenCount == 1) {
            val placeable = list[0].U(constraints)
            return u0c.p1(
                scope,
                f84.g(placeable.width, constraints),
                f84.f(placeable.height, constraints), SingleChildPlacementBlock(placeable)
            )
        }
        val placeables = ArrayList<wgf>(
            list.size
        )
        var width = 0
        var height = 0
        // Width and height are maximized separately: children of 30×50 and 40×20 give width 40 and
        // height 50.
        for (i in 0 until childrenCount) {
            val placeable = list[i].U(constraints)
            width = Math.max(placeable.width, width)
            height = Math.max(placeable.height, height)
            placeables.add(placeable)
        }
        return u0c.p1(scope, f84.g(width, constraints), f84
            .f(height, constraints), MultiChildPlacementBlock(placeables))
    }

    companion object {
        @JvmField
        val UNDEFINED_INTRINSICS: UndefinedIntrinsicsPolicy =
            UndefinedIntrinsicsPolicy("Undefined intrinsics block and it is required")
    }
}
