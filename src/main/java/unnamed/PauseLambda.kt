/*
 * Listener action that ignores the listener, dispatched on completion.
 */
package unnamed

internal object PauseLambda : (PlaybackListener) -> Unit {
    override fun invoke(action: PlaybackListener) = Unit
}
