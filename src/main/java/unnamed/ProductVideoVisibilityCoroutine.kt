/*
 * With autoplay on and the area visible, asks the player pool for a player; otherwise passes false
 * to the current player's l, clears playing and muted state, releases the URL from the pool in a
 * launched coroutine, and drops the player.
 */
package unnamed

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun productVideoVisibilityCoroutine(
    shouldAutoPlay: Boolean,
    videoUrl: String,
    context: Context,
    coroutineScope: CoroutineScope,
    isVisible: ObservableValue<Boolean>,
    player: ObservableValue<ExoPlayer?>,
    isPlaying: ObservableValue<Boolean>,
    isMuted: ObservableValue<Boolean>
) {
    if (shouldAutoPlay && isVisible.value) {
        // Area is visible
        AppLogger.debug("Video became visible: $videoUrl")
        VideoPlayerPool.acquirePlayer(context, videoUrl, PlayerAcquiredHandler(player, isPlaying))
    } else {
        // Area is invisible
        AppLogger.debug("Video became invisible: $videoUrl")
        player.value?.l(false)
        isPlaying.value = false
        updateMutedState(isMuted, false)
        // Release from pool
        coroutineScope.launch {
            VideoPlayerPool.releaseForUrl(videoUrl)
        }
        // Cleared at once, without waiting for the launched release.
        player.value = null
    }
}
