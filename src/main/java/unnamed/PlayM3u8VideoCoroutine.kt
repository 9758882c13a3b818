/*
 * Loads an HLS playlist for the preview player, picks one variant and plays it. It falls back to
 * the original URL when no variant is chosen or anything throws.
 */
package unnamed

import android.util.Log
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.hls.HlsMediaSource
import com.ralverex.popchillapp.ui.pictureselector.PreviewActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PreviewActivity.loadAndPlayM3U8Video(url: String) {
    try {
        // Loading the variants or choosing one may throw, and either failure lands in the catch
        // below.
        val variants = loadVariants(url)
        val variantUrl = pickVariantUrl(this, variants)

        if (variantUrl == null) {
            // 沒有選出 variant → 直接播放原始網址
            player.setMediaSource(createMediaSource(this, url))
            player.prepare()
            player.playWhenReady = true
            player.play()
            return
        }

        // 用選出的 variantUrl 建立 HLS 來源，並切到主執行緒播放
        val mediaSource = HlsMediaSource.Factory(dataSourceFactory)
            .createMediaSource(MediaItem.fromUri(variantUrl))

        withContext(Dispatchers.Main) {
            player.setMediaSource(mediaSource)
            player.prepare()
            player.playWhenReady = true
            player.play()
        }

    } catch (e: Exception) {
        // Any exception is logged and playback retries with the original URL, so the preview still
        // plays if parsing fails.
        Log.e("PreviewActivity", "Error parsing M3U8 for sd_video", e)
        player.setMediaSource(createMediaSource(this, url))
        player.prepare()
        player.playWhenReady = true
        player.play()
    }
}
