/*
 * A modifier node that passes the layout node it is attached to into callback, which must be
 * assigned before attachment.
 */
package unnamed

import androidx.compose.ui.node.o

/**
 * 可自訂回呼的 LayoutNodeAttachable 實作
 */
class CallbackModifierNode : Modifier.Node(), LayoutNodeAttachable {
    lateinit var callback: (ContentProvider) -> Unit

    override fun attachToTree(layoutNode: o) {
        layoutNode.let(callback)
    }
}
