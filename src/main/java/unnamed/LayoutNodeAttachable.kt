/*
 * Extends ScreenCallbacks with attachLayoutNode, which takes a node of type o.
 */
package unnamed

import androidx.compose.ui.node.o

interface LayoutNodeAttachable : ScreenCallbacks {

    fun attachLayoutNode(node: o)

}
