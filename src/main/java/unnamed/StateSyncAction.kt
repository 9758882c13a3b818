package unnamed

/** Writes the coerced animation value back into [state] and [holder] when it differs from the running value. */
class `StateSyncAction`(val state: SyncedState, val holder: AnimationStateHolder, val onChanged: ((SyncedState) -> Unit)?, val changed: BooleanHolder2) : Function1<AnimationRun, Unit> {
    override fun invoke(animatable: AnimationRun) {
        AnimatableHelper.updateState(animatable, state.animationState)
        val onValueChange = SyncedState.coerceValue(state, animatable.valueState.getValue())
        // If coercion changed the value, both states take the coerced value, the animation is
        // cancelled and changed is set. onChanged runs in either case.
        val mapped = onValueChange == animatable.valueState.getValue()
        if(!mapped) {
            state.animationState.valueState.setValue(onValueChange)
            holder.valueState.setValue(onValueChange)
            onChanged?.invoke(state)
            animatable.cancel()
            changed.value = true
        } else onChanged?.invoke(state)
    }
}
