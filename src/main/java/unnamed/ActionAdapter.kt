package unnamed

/**
 * Function wrapper that runs the wrapped [action] when invoked.
 */
class ActionAdapter(val action: () -> Unit) : () -> Unit {
    /**
     * Each call runs action again; nothing is cached or returned.
     */
    override fun invoke() {
        action()
    }
}
