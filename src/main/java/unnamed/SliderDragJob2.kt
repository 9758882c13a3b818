/*
 * Suspending step that calls the drag state's dragCallback and ignores both scope and offset.
 */
package unnamed

class SliderDragJob2(
    private val dragState: SliderValueState,
) {
    suspend fun invoke(scope: CoroutineContextOwner, offset: Float) {
        this.dragState.dragCallback()
    }
}
