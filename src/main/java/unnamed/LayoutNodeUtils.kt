/*
 * Holds a shared key created once when the object loads. requireOwner returns a layout node's
 * owner and throws when the node has no owner attached.
 */
package unnamed

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Owner

object LayoutNodeUtils {
    @JvmField
    val defaultOwnerKey: Key = KeyFactory.create()

    @JvmStatic
    fun requireOwner(layoutNode: LayoutNode): Owner {
        val owner = layoutNode.owner
        if (owner == null) {
            throw ExceptionFactory.create("LayoutNode should be attached to an owner")
        }
        return owner
    }
}
