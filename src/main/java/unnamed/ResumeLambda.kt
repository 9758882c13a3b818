/*
 * Listener action that calls onStart, dispatched for the start callback.
 */
package unnamed

internal object ResumeLambda : (PlaybackListener) -> Unit {
    override fun invoke(action: PlaybackListener) {
        action.onStart()
    }
}
