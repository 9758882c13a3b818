/*
 * Sets the player's volume to 0 when isMuted is true, otherwise to full volume 1.
 */
package unnamed

import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope

class VideoVolumeCoroutine(val player: ExoPlayer, val isMuted: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val volume = if (isMuted) 0.0f else 1.0f
        player.setVolume(volume)
    }
}
