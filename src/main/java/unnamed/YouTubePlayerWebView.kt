package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.webkit.WebView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

/**
 * A [WebView] customized to play YouTube videos.
 */
@SuppressLint("ViewConstructor")
internal class YouTubePlayerWebView internal constructor(context: Context, listener: YouTubePlayerView.b) : WebView(context, null, 0), PlayerHost {

    /**
     * Player controller which keeps the registered listeners.
     */
    private val _youtubePlayer = PlayerController(this)

    /**
     * Exposes the same controller that getInstance returns.
     */
    internal val youtubePlayer: csm
        get() = _youtubePlayer

    /**
     * Enables/disables background playback.
     */
    internal var backgroundPlaybackEnabled = false

    var playerWrapper: WebViewPlayerWrapper? = null

    private val viewListener = listener

    /**
     * Clears listeners and pending handler messages before destroying the WebView, so no queued
     * callback reaches a destroyed view.
     */
    override fun destroy() {
        _youtubePlayer.listeners.clear()
        _youtubePlayer.handler.removeCallbacksAndMessages(null)
        super.destroy()
    }

    override fun getInstance(): csm {
        return _youtubePlayer
    }

    /**
     * Returns a copy, so callers can iterate while listeners are added or removed.
     */
    override fun getListeners(): Collection<TextEventListener> {
        return ArrayList(_youtubePlayer.listeners)
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        // With background playback on, hiding the view must not pause the player.
        if (backgroundPlaybackEnabled && (visibility == View.GONE || visibility == View.INVISIBLE)) {
            return
        }
        super.onWindowVisibilityChanged(visibility)
    }
}
