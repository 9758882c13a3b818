/*
 * Lazily creates a transparent YouTube player view in shared state when the player should be
 * shown. Later calls reuse the existing view.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

private suspend fun YoutubePlayerSetup(
    context: Context,
    showPlayer: MutableState<Boolean>,
    playerView: MutableState<YouTubePlayerView?>
) {
    // When the player is hidden, any existing view is left as it is.
    if (showPlayer.value) {
        if (playerView.value == null) { // 只有當 player 還沒有創建時才創建
            playerView.value = YouTubePlayerView(context).apply {
                setBackgroundColor(android.graphics.Color.TRANSPARENT)
            }
        }
    }
}
