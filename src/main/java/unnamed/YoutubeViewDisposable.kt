/*
 * Cleanup for a YouTube player view: it detaches the view from the lifecycle owner, then releases
 * the player.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

private class YoutubeViewDisposable(
    private val owner: LifecycleOwner,
    private val view: YouTubePlayerView
) : DisposableEffectResult {
    override fun dispose() {
        // The observer is removed first, so no later lifecycle event reaches a released view.
        owner.lifecycle.removeObserver(view)
        view.release()
    }
}
