package unnamed

import androidx.media3.exoplayer.ExoPlayer

/**
 * VideoPlayerComposable 內 effect 的內容：將 playWhenReady 套用到 ExoPlayer。
 */
class VideoPlayerPlaybackEffect(
    private val player: ExoPlayer,
    private val playWhenReady: Boolean
) {
    /**
     * 在 effect 內呼叫，控制播放狀態
     */
    fun run() {
        // Runs on every effect run and passes the flag through unchanged.
        player.l(playWhenReady)
    }
}
