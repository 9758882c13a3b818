/*
 * Delegates pointer input to a handler bound to this node, while each layout pass stores the
 * node's coordinates in the observable anchor. A ContextMenuPositionProvider later converts its
 * offset from the anchor's space into a container's space. A menu can therefore be positioned only
 * after the node has been placed at least once.
 */
package unnamed

import androidx.compose.ui.node.o

/**
 * Node that keeps its placed coordinates as the anchor for positioning a context menu.
 */
class ContextMenuArea(content: ContextMenuContinuation) : ModifierNodeBase(),
    LocalValueReader,
    LayoutNodeAttachable {

    var content: suspend PointerScope.() -> Unit = content

    val anchor = SnapshotValue<ContentProvider?>(null, EqualityPolicies.referential)

    override fun attachLayoutNode(coordinates: o) {
        anchor.value = coordinates
    }

    init {
        val contextMenuPointerHandler = ContextMenuPointerHandler(this)
        delegate(PointerInputElement(null, null, null, contextMenuPointerHandler))
    }

    inner class ContextMenuPositionProvider(val offset: Long) : TextPositionProvider {
        override fun getOffsetAt(containerCoordinates: ContentProvider): Long {
            val childCoordinates = anchor.value
            return if (childCoordinates != null) {
                containerCoordinates.localPositionOf(
                    childCoordinates, offset
                )
            } else {
                // With no anchor placed yet there is nothing to convert from, so this branch
                // reports an illegal state instead of computing a position.
                illegalStateWithoutException("Tried to open context menu before the anchor was placed.")
                unreachable()
                0L
            }
        }

        override fun getRectAt(containerCoordinates: ContentProvider): CoroutineScopeContext {
            return SizeKt.rect(getOffsetAt(containerCoordinates), 0L)
        }

        override val handle: TextHandle
            get() = TextHandles.forNode(this@ContextMenuArea)
    }
}
