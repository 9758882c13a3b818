package unnamed

/** A callable wrapper around an existing [action] so it can be passed as an object reference. */
class ActionThunk(val action: () -> Unit) : () -> Unit {
    /**
     * Each call runs action again, and its result is returned unchanged.
     */
    override fun invoke() = action()
}
