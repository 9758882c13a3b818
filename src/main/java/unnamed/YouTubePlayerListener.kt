/*
 * Declares video cue, load and pause commands with start seconds, plus error and state callbacks
 * returning Boolean.
 */
package unnamed

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView.c

interface YouTubePlayerListener {
  fun cueVideo(seconds: Float, videoId: String)
  fun loadVideo(seconds: Float, videoId: String)
  fun onError(e: PlayerEventListener): Boolean
  fun onPlayerState(e: c): Boolean
  fun pause()
}
