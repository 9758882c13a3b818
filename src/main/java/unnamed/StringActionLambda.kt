/*
 * Listener action that passes a fixed message to onError.
 */
package unnamed

internal class StringActionLambda(
    private val message: String
) : Function1<PlaybackListener, Unit> {
    override fun invoke(action: PlaybackListener) {
        action.onError(message)
    }
}
