package unnamed

/**
 * Runs [dragBlock] with a [DragEvent] built from the given scope and [dragState].
 */
class DraggableDragContinuation(
    val dragBlock: suspend (DragEvent) -> Unit,
    val dragState: DragState
) {
    /**
     * Each call wraps the scope and dragState in a new DragEvent.
     */
    suspend fun run(dragScope: DragScope) = dragBlock(DragEvent(dragScope, dragState))
}
