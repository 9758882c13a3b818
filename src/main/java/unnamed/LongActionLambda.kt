/*
 * Forwards a fixed playback position to a listener's onProgress.
 */
package unnamed

internal class LongActionLambda(
    private val position: Long
) : Function1<PlaybackListener, Unit> {
    override fun invoke(action: PlaybackListener) {
        action.onProgress(position)
    }
}
