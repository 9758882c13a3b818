/*
 * Wraps a DisplayBehavior: dispatch, scaleValue and isActive go straight to the delegate.
 * isScrollable and isInteractive are read from values derived from the given DisplayState's
 * isAtStart and isAtEnd, so they follow that state rather than the delegate.
 */
package unnamed

internal class DelegatingDisplayBehavior(
    val delegate: DisplayBehavior,
    state: DisplayState,
) : DisplayBehavior {

    val isAtStart: StateValue<Boolean> = derivedValue { state.isAtStart }
    val isAtEnd: StateValue<Boolean> = derivedValue { state.isAtEnd }

    override suspend fun dispatch(
        priority: MutatePriority,
        scrollBlock: suspend DisplayTransferDelegate.() -> Unit,
    ) = delegate.dispatch(priority, scrollBlock)


    override fun scaleValue(delta: Float): Float {
        return delegate.scaleValue(delta)
    }

    override val isActive: Boolean
        get() = delegate.isActive
    override val isScrollable: Boolean
        get() = isAtStart.value
    override val isInteractive: Boolean
        get() = isAtEnd.value
}
