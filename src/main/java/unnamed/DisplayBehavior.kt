package unnamed

/**
 * A state that can be moved by deltas.
 */
interface DisplayBehavior {
    /**
     * Whether moving forward is possible; true by default.
     */
    val canMoveForward: Boolean
        get() = true

    /**
     * Whether moving backward is possible; true by default.
     */
    val canMoveBackward: Boolean
        get() = true

    /**
     * Whether an operation is currently running.
     */
    val isRunning: Boolean

    /**
     * Runs [block] with the given [priority]. A receiver [DisplayScope] is provided for use
     * inside of [block].
     */
    suspend fun scroll(priority: xvc, block: suspend DisplayScope.() -> Unit)

    /**
     * Takes a [delta] and returns a [Float] result.
     */
    fun consumeDelta(delta: Float): Float
}
