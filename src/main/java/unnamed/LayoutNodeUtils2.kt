/*
 * Holds two di3 instances built around cached blocks, a shared SnapshotStateHolder, and a
 * LayoutNode check.
 */
package unnamed

import androidx.compose.ui.node.LayoutNode

object LayoutNodeUtils2 {

    val FirstCachedLambda = di3(-271774752, false, FirstCachedBlock())
    val SecondCachedLambda = di3(-1264474346, false, SecondCachedBlock())
    val SnapshotStateHolder = SnapshotStateHolder()

    /**
     * Requires i to be set. It is then true when F() is null, when F()'s i is null, or when H.b
     * holds.
     */
    val LayoutNode.isOutermostNode: Boolean
        get() = i != null && (F()?.i == null || H.b)
}
