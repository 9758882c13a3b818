/*
 * Passes the state's anchors, read through AlphaUtils.restartOnChange, to the block along with the
 * state's drag scope.
 */
package unnamed

internal class AnchoredDragCoroutine(
    private val state: AnchoredDragState<Any>,
    private val block: suspend (DragScope, DragAnchors<Any>) -> Unit
) {
    suspend operator fun invoke() {
        AlphaUtils.restartOnChange({
            state.anchors()
        }) { drag ->
            block(state.dragScope, drag)
        }
    }
}
