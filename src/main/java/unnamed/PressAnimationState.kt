/*
 * Holds state for an elevation animation driven by interactions. It keeps three animated specs
 * starting at 0 for pressed, hovered and focused, flags for pressed and hovered, a deferred that
 * signals when to reset, and the last offset and elevation seen.
 */
package unnamed

class PressAnimationState(
    var offset: TextOffset,
    val threshold: Float,
    val enabled: Boolean
) {
    val pressedElevation = InfiniteVectors.createSpec(0f)
    val hoveredElevation = InfiniteVectors.createSpec(0f)
    val focusedElevation = InfiniteVectors.createSpec(0f)

    val interactions = DeferredValue2<Any?>()

    val isPressed = StateHolders.mutableState(false)
    val isHovered = StateHolders.mutableState(false)
    var lastOffset: TextOffset? = null
    var lastElevation: Float? = null

    // Runs the first scope, marks pressed, waits for the signal, then runs the reset scope.
    suspend fun animateInteraction() {
        CoroutineScopeFactory.coroutineScope(PrepareCoroutine(this@PressAnimationState, null))
        this@PressAnimationState.isPressed.value = true
        // Suspends until the deferred is completed elsewhere, so the reset step never starts
        // before that signal.
        this@PressAnimationState.interactions.await()
        CoroutineScopeFactory.coroutineScope(ResetCoroutine(this@PressAnimationState, null))
    }
}
