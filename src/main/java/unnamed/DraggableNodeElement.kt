/*
 * Builds a StateDraggableNode and later pushes changed drag settings into the existing node.
 * create copies every setting into a fresh node. update copies them into the node it is given and
 * records whether stateHolder, orientation or snapToBounds changed. That flag goes to updateParams
 * as shouldResetPointerInputDetector. equals and hashCode use the same eight properties, so
 * elements with equal settings compare equal. Every element passes the single companion
 * canDragPredicate to the node.
 */
package unnamed

/**
 * Element that creates a [StateDraggableNode] and keeps it up to date with the given
 * [stateHolder] and drag settings.
 */
class DraggableNodeElement(
    val stateHolder: DragStateHolder,
    val orientation: DragOrientation,
    val enabled: Boolean,
    val interaction: Modifier3?,
    val reverse: Boolean,
    val onDragStart: suspend TaskScope.(DragOffset) -> Unit,
    val onDragDelta: suspend TaskScope.(Float) -> Unit,
    val snapToBounds: Boolean
) : NodeElement<StateDraggableNode>() {
    /**
     * Only canDragPredicate, enabled, interaction and orientation go through the constructor; the
     * apply block assigns the rest, and it assigns orientation again.
     */
    override fun create() = StateDraggableNode(
        canDragPredicate,
        enabled,
        interaction,
        orientation,
    ).apply {
        this.stateHolder = this@DraggableNodeElement.stateHolder
        this.orientation = this@DraggableNodeElement.orientation
        this.reverse = this@DraggableNodeElement.reverse
        this.onDragStart = this@DraggableNodeElement.onDragStart
        this.onDragDelta = this@DraggableNodeElement.onDragDelta
        this.snapToBounds = this@DraggableNodeElement.snapToBounds
    }

    override fun update(node: StateDraggableNode) {
        // Only changes to stateHolder, orientation or snapToBounds set this flag, because each of
        // those is compared before it is assigned.
        var invalidationRequired = false
        if (node.stateHolder != this.stateHolder) {
            node.stateHolder = this.stateHolder
            invalidationRequired = true
        }
        if (node.orientation != this.orientation) {
            node.orientation = this.orientation
            invalidationRequired = true
        }
        if (node.snapToBounds != this.snapToBounds) {
            node.snapToBounds = this.snapToBounds
            invalidationRequired = true
        }
        // The two callbacks and reverse are overwritten on every update without comparison, so
        // changing them never requests a reset.
        node.onDragStart = this.onDragStart
        node.onDragDelta = this.onDragDelta
        node.reverse = this.reverse

        // enabled and interaction are forwarded here on every update; the node receives them only
        // through this call and its constructor.
        node.updateParams(
            canDrag = canDragPredicate,
            enabled = this.enabled,
            interactionSource = this.interaction,
            orientation = this.orientation,
            shouldResetPointerInputDetector = invalidationRequired
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false

        if (this::class != other::class) return false
        other as DraggableNodeElement

        // The callbacks are compared with their own equals, so two elements holding different
        // lambda instances are unequal even when the lambdas behave alike.
        if (stateHolder != other.stateHolder) return false
        if (orientation != other.orientation) return false
        if (enabled != other.enabled) return false
        if (interaction != other.interaction) return false
        if (reverse != other.reverse) return false
        if (onDragStart != other.onDragStart) return false
        if (onDragDelta != other.onDragDelta) return false
        if (snapToBounds != other.snapToBounds) return false

        return true
    }

    override fun hashCode(): Int {
        var result = stateHolder.hashCode()
        result = 31 * result + orientation.hashCode()
        result = 31 * result + enabled.hashCode()
        // A null interaction contributes 0, so two elements that differ only by a null interaction
        // still hash consistently with equals.
        result = 31 * result + (interaction?.hashCode() ?: 0)
        result = 31 * result + reverse.hashCode()
        result = 31 * result + onDragStart.hashCode()
        result = 31 * result + onDragDelta.hashCode()
        result = 31 * result + snapToBounds.hashCode()
        return result
    }

    companion object {
        /**
         * A single instance created with 0, shared by create and updateParams for every element.
         */
        val canDragPredicate = CanDragPredicate(0)
    }
}
