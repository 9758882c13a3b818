/*
 * Reports true only when the player's duration is positive and forceHidden is false.
 */
package unnamed

class PlaybackPendingCheck(
    val player: BaseMessage3,
    val forceHidden: Boolean
) : LambdaBase(0), Function0<Boolean> {

    override fun invoke(): Boolean {
        val duration = player.getDuration()
        return duration > 0L && !forceHidden
    }
}
