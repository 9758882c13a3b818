/*
 * Once the YouTube player reports ready, this listener stores it in shared Compose state and cues
 * the given video from the start without playing it.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

private class CueVideoListener(
    private val videoId: String?,
    private val player: MutableState<YouTubePlayer?>,
) : AbstractYouTubePlayerListener() {
    override fun onReady(youTubePlayer: YouTubePlayer) {
        player.value = youTubePlayer
        // A null id leaves the player ready but with nothing cued.
        videoId?.let { youTubePlayer.cueVideo(it, 0f) }
    }
}
