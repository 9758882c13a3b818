/*
 * Stops a playing ExoPlayer and then releases it on disposal, swallowing any Exception thrown
 * along the way.
 */
package unnamed

import androidx.media3.exoplayer.ExoPlayer

class PlayerReleaser(private val player: ExoPlayer) : Disposable {
    override fun release() {
        try {
            if (player.isPlaying) {
                player.stop()
            }
            player.release()
        } catch (e: Exception) {
            // Failures while releasing the player are ignored.
        }
    }
}
