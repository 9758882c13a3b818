/*
 * Listener action that does nothing, dispatched for result callbacks.
 */
package unnamed

internal class NoOpActionLambda : Function1<PlaybackListener, Unit> {
    override fun invoke(action: PlaybackListener) = Unit
}
