/*
 * Gives alpha 1 once progress reaches the target total, otherwise 0.3.
 */
package unnamed

class AlphaProvider(val state: ProgressTracker) : () -> Float {
    override fun invoke() = if (state.progress() / state.target.total() >= 1f) 1f else 0.3f
}
