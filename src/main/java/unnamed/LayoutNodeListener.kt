/*
 * Callback interface whose single method receives a Compose LayoutNode and its NodeSemantics.
 */
package unnamed

import androidx.compose.ui.node.LayoutNode

interface LayoutNodeListener {

    fun onLayoutNodeChanged(layoutNode: LayoutNode, semantics: NodeSemantics)
}
