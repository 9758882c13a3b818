/*
 * Hover-icon node that hands its icon to the pointer icon host read from node locals, doing
 * nothing when no host is provided, and accepts every pointer type except 3 and 4.
 */
package unnamed

class PointerHoverIconNode(icon: PointerIconSpec) : HoverIconBaseNode(icon, null) {
    val elementName: String = "androidx.compose.ui.input.pointer.PointerHoverIcon"

    override fun getTraverseKey(): Any {
        return elementName
    }

    override fun displayIcon(icon: PointerIconValue?) {
        val iconHost = NodeLocals.currentValueOf(this, NodeLocalKeys.pointerIconService) as PointerIconHost?
        if (iconHost != null) {
            iconHost.setIcon(icon)
        }
    }

    override fun isRelevantPointerType(type: Int): Boolean {
        return type != 3 && type != 4
    }
}
