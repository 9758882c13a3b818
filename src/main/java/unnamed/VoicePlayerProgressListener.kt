/*
 * Progress callback that logs the captured player's position and status and, while it is playing,
 * seeks to that same position. It ignores its argument and swallows any exception.
 */
package unnamed

internal class VoicePlayerProgressListener(val player: VoicePlayer) :
    Function1<VoicePlayer, Unit> {
    override operator fun invoke(progress: VoicePlayer) {
        try {
            DebugLog.logInfoFormat("VoicePlayer >> onProgress, current pos : ${player.getCurrentPosition()}, status : ${player.status}")
            if (player.status === VoicePlayer.Status.PLAYING) {
                player.seekTo(player.getCurrentPosition())
            }
        } catch (ignored: Throwable) {
        }
    }
}
