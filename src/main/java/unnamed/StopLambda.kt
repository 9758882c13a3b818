/*
 * Listener action that ignores the listener, dispatched on cancellation.
 */
package unnamed

internal object StopLambda : (PlaybackListener) -> Unit {
    override fun invoke(action: PlaybackListener) = Unit
}
