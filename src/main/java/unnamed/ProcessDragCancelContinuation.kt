/*
 * Stores the resumed result, sets the top bit of label, then re-enters
 * DragGestureNode.processDragCancel with this continuation.
 */
package unnamed

class ProcessDragCancelContinuation(
    val node: DragGestureNode,
    completion: fc4?
) : fc4(completion) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any): Any {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return DragGestureNode.processDragCancel(this.node, this)
    }
}
