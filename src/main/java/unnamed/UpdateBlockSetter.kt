/*
 * Sets the update block on the interop view of a layout node.
 */
package unnamed

import androidx.compose.ui.node.LayoutNode

private val UpdateBlockSetter: (LayoutNode, (Any?) -> Unit) -> Unit = { view, value ->
  getInteropView(view).setUpdateBlock(value)
}
