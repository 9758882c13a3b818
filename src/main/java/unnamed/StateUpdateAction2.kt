package unnamed

class StateUpdateAction2(
    val newState: StateValue,
    val stateHolder: StateHolder2<StateValue>
) : () -> Unit {
    override fun invoke() {
        if (newState != stateHolder.value) { // Only act when the value differs from the current one.
            StateUtils.emit(
                state = stateHolder.state,
                event = StateChangeEvent(
                    newValue = newState
                )
            )
            // Runs only after the change event is emitted, and is skipped when invalidator is
            // null.
            stateHolder.invalidator?.invalidate()
        }
    }
}
