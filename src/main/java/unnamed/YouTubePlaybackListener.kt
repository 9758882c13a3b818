/*
 * Records YouTube player callbacks in plain fields: the video id, the current second, whether
 * playback is running, and the playback quality.
 */
package unnamed

class YouTubePlaybackListener : AbstractYouTubePlayerListener() {
    var isPlaying = false
    var isReady = false
    var playbackQuality: StyleBinding? = null
    var videoId: String? = null
    var currentSecond = 0f
    /**
     * Quality is stored only when it is HTML_5_PLAYER; any other value keeps the previous field.
     */
    override fun onPlaybackQualityChange(youTubePlayer: YouTubePlayer, quality: StyleBinding) { if (quality == StyleBinding.HTML_5_PLAYER) playbackQuality = quality }
    override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) { this.videoId = videoId }
    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) { currentSecond = second }
    override fun onStateChange(youTubePlayer: YouTubePlayer, state: FillStyle) {
        // Only PLAYING, PAUSED and ENDED change isPlaying; every other state leaves it as it was.
        when (state) {
            FillStyle.PLAYING -> isPlaying = true
            FillStyle.PAUSED, FillStyle.ENDED -> isPlaying = false
            else -> Unit
        }
    }
}
