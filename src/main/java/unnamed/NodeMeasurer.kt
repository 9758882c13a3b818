/*
 * Extends ScreenCallbacks with one suspending measureNode call that returns an untyped result.
 */
package unnamed

import androidx.compose.ui.node.o

interface NodeMeasurer : ScreenCallbacks {
    suspend fun measureNode(
        shape: o,
        bounds: LayoutBoundsProvider
    ): Any?
}
