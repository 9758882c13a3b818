/*
 * Plays an HLS stream in an ExoPlayer bound to the layout's player view, after choosing one
 * variant from the master playlist. loadVariants fetches the playlist text on the IO dispatcher.
 * For each stream entry it follows the URI recursively, builds a VideoVariant from that media
 * playlist with parseMediaPlaylist, and overwrites its bandwidth and resolution from the master
 * tag. onCreate picks a URL with pickVariantUrl and passes it to createMediaSource, which builds
 * an HLS source for m3u8 URLs and a progressive source otherwise. A separate coroutine runs
 * parseVariantMap on the same playlist only for logging, a seek bar moves the playback position,
 * and onDestroy releases the player.
 */
package com.ralverex.popchillapp.ui.pictureselector

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.SeekBar
import androidx.annotation.OptIn
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.extractor.DefaultExtractorsFactory
import com.ralverex.popchillapp.data.models.VideoVariant
import com.ralverex.popchillapp.databinding.ActivityPreviewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppLogger
import unnamed.UiHelper
import unnamed.VideoProgressUpdater
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.URL
import java.util.regex.Pattern

@UnstableApi
class PreviewActivity : AppCompatActivity() {
    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    val binding by lazy { ActivityPreviewBinding.inflate(layoutInflater) }
    /**
     * Created on first access in onCreate and released in onDestroy, so it lives exactly as long
     * as the activity.
     */
    val player by lazy { ExoPlayer.Builder(this).build() }
    /**
     * Bound to the main looper, so posted runnables run on the UI thread and may touch views and
     * the player.
     */
    val handler = Handler(Looper.getMainLooper())

    private val playlistUrl =
        "https://videos.example/output/17422669695328_1_1503/playlist.m3u8"
    /**
     * Shared by the HLS and progressive sources built in createMediaSource.
     */
    private val dataSourceFactory = DefaultHttpDataSource.Factory()

    /**
     * The whole body runs on Dispatchers.IO; readText throws IOException on network failure, which
     * both callers in onCreate catch. A nested master playlist is expanded again, but only its
     * first variant is kept.
     */
    suspend fun loadVariants(playlistUrl: String): List<VideoVariant> = withContext(Dispatchers.IO) {
        val list = mutableListOf<VideoVariant>()
        val response = URL(playlistUrl).readText()
        // Only master playlists carry stream tags; a media playlist is its own one variant.
        if (!response.contains("#EXT-X-STREAM-INF")) return@withContext listOf(parseMediaPlaylist(playlistUrl, response))
        // Because matches() needs the whole line, BANDWIDTH must come before RESOLUTION:
        // "#EXT-X-STREAM-INF:BANDWIDTH=800000,RESOLUTION=640x360" yields 800000 and "640x360",
        // while a tag with those attributes reversed is skipped.
        val pattern = Pattern.compile("#EXT-X-STREAM-INF:.*BANDWIDTH=(\\d+).*RESOLUTION=(\\d+x\\d+).*")

        val lines = response.lines()
        for (i in lines.indices) {
            val matcher = pattern.matcher(lines[i])
            // The variant URI is on the line after its tag, so a tag on the last line is ignored.
            if (matcher.matches() && i + 1 < lines.size) {
                // A bandwidth too large for Int makes toIntOrNull return null, and the entry is
                // skipped.
                val bandwidth = matcher.group(1)?.toIntOrNull() ?: continue
                val resolution = matcher.group(2) ?: continue

                var variantPlaylistUrl = lines[i + 1]
                // Any line without "http" is treated as relative and resolved against the master
                // URL, e.g. "low/index.m3u8" against ".../dir/playlist.m3u8" gives
                // ".../dir/low/index.m3u8".
                if (!variantPlaylistUrl.contains("http")) {
                    variantPlaylistUrl = URL(URL(playlistUrl), variantPlaylistUrl).toString()
                }

                // 這裡直接遞迴抓 segment，建立 VideoVariant（可依需求擴充為 segment 集合）
                val segmentVariant = loadVariants(variantPlaylistUrl).firstOrNull() ?: continue

                // The master tag's values replace the "Unknown" and zero placeholders that
                // parseMediaPlaylist returns.
                list += segmentVariant.copy(bandwidth = bandwidth, resolution = resolution)
            }
        }
        // Entries keep playlist order; the list is empty when no tag matched.
        return@withContext list
    }

    private val defaultSeekProgress by lazy { 0 }

    /**
     * Maps each absolute variant URL to its bandwidth, and a repeated URL keeps the last value.
     * Any exception is logged, and the entries parsed before it are still returned.
     */
    fun parseVariantMap(inputStream: InputStream, baseUrl: URL): HashMap<String, Int> {
        val variantMap = hashMapOf<String, Int>()
        try {
            val reader = BufferedReader(InputStreamReader(inputStream, Charsets.UTF_8))
            // Anchored at line start; the resolution group accepts digits and x, as in "1280x720".
            val streamInfPattern = Pattern.compile("^#EXT-X-STREAM-INF:.*BANDWIDTH=(\\d+).*RESOLUTION=([\\dx]+).*")
            var totalDuration = 0.0 // 累加總長度

            // useLines closes the reader, and with it the stream, when the block ends.
            reader.useLines { lines ->
                // 變體行之後的下一行是其 URL，直接從同一個迭代器取出
                val iterator = lines.iterator()
                // An explicit iterator lets the URI line be consumed together with its tag, so it
                // is never tested as a tag itself.
                while (iterator.hasNext()) {
                    val line = iterator.next()
                    val matcher = streamInfPattern.matcher(line)
                    if (matcher.matches()) {
                        val bandwidth = matcher.group(1)?.toIntOrNull() ?: continue
                        val resolution = matcher.group(2) ?: continue

                        if (iterator.hasNext()) {
                            val segmentFileName = iterator.next()

                            // An absolute URI parses directly; a relative one throws and is
                            // rebuilt from the base protocol and host only, so "low/index.m3u8"
                            // becomes "<protocol>://<host>/low/index.m3u8" without the base path
                            // or port.
                            val fullUrl = try {
                                URL(segmentFileName)
                            } catch (e: Exception) {
                                val segmentUrl = baseUrl.protocol + "://" + baseUrl.host + "/" + segmentFileName
                                URL(segmentUrl)
                            }

                            lifecycleScope.launch() {
                            }
                            variantMap[fullUrl.toString()] = bandwidth
                            Log.d("M3U8Parser", "Parsed variant - URL: $fullUrl, Bandwidth: $bandwidth, Resolution: $resolution")
                        }
                    }
                    // Segment durations are summed only for the log line after the loop; the total
                    // is not returned.
                    if(line.startsWith("#EXTINF")){
                        val segmentDurationRegex = "#EXTINF:([0-9.]+),".toRegex()
                            val matchResult = segmentDurationRegex.find(line)
                            matchResult?.let {
                                val segmentDuration = it.groupValues[1].toDouble()
                                totalDuration += segmentDuration
                                Log.d("M3U8Parser", "Segment Duration: $segmentDuration")
                            }
                    }
                }
            }

            Log.d("M3U8Parser", "Total Video Duration: $totalDuration seconds")
        } catch (e: Exception) {
            Log.e("M3U8Parser", "Error parsing M3U8", e)
        }
        return variantMap
    }


    // 收集 variant playlist 中所有可用的 bandwidth/resolution segment
    suspend fun collectVariants(
        variantUrl: String,
        variantPlaylist: String
    ): List<VideoVariant> {
        // Works like loadVariants but on playlist text the caller already fetched, and does not
        // switch dispatchers itself; each nested fetch happens inside loadVariants on IO, and its
        // IOException propagates.
        val list = mutableListOf<VideoVariant>()
        val streamInfPattern = Pattern.compile("#EXT-X-STREAM-INF:.*BANDWIDTH=(\\d+).*RESOLUTION=(\\d+x\\d+).*")
        val lines = variantPlaylist.lines()
        for (i in lines.indices) {
            val matcher = streamInfPattern.matcher(lines[i])
            if (matcher.matches() && i + 1 < lines.size) {
                val bandwidth = matcher.group(1)?.toIntOrNull() ?: continue
                val resolution = matcher.group(2) ?: continue
                var uriStr = lines[i + 1]
                // Only URIs that start with "http" are kept as they are; all others are resolved
                // against variantUrl.
                if (!uriStr.startsWith("http")) {
                    uriStr = URL(URL(variantUrl), uriStr).toString()
                }
                val segmentVariant = loadVariants(uriStr).firstOrNull() ?: continue
                list += segmentVariant.copy(bandwidth = bandwidth, resolution = resolution)
            }
        }
        return list
    }

    // 取得 media playlist 的屬性
    fun parseMediaPlaylist(url: String, content: String): VideoVariant {
        // Adds every EXTINF duration; three "#EXTINF:6.0," lines and one "#EXTINF:4.5," give 22.5.
        // The trailing comma is required for a line to count.
        val segmentDurationRegex = "#EXTINF:([0-9.]+),".toRegex()
        var totalDuration = 0.0
        for (line in content.lines()) {
            val matchResult = segmentDurationRegex.find(line)
            matchResult?.let {
                val segmentDuration = it.groupValues[1].toDouble()
                totalDuration += segmentDuration
            }
        }
        // The string and zero placeholders are meant to be overwritten by the caller with the
        // master tag's values.
        return VideoVariant(url, "Unknown", 0, totalDuration)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Draws edge to edge behind transparent system bars; the container gets inset padding
        // instead.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        setContentView(binding.root)
        UiHelper.applyPadding(7, binding.container)
        ViewCompat.requestApplyInsets(binding.container)
        // Attaching the player here lets the view show it as soon as a source is prepared.
        binding.playerView.player = player
        lifecycleScope.launch {
            // Only IOException is caught; MalformedURLException is a subclass, so a bad URL also
            // falls back.
            val variants = try { loadVariants(playlistUrl) } catch (e: IOException) { emptyList() }
            // Falls back to the master playlist when no variant was loaded, as when the fetch failed.
            val videoUrl = pickVariantUrl(variants) ?: playlistUrl
            // The source must be set before prepare; playWhenReady starts playback once enough is
            // buffered.
            player.setMediaSource(createMediaSource(videoUrl))
            player.prepare()
            player.playWhenReady = true
        }

        lifecycleScope.launch {
            // Fetches the playlist a second time, independently of the player coroutine; the map
            // is only logged.
            val parseResults = withContext(Dispatchers.IO) {
                val url = URL(playlistUrl)
                try { parseVariantMap(url.openStream(), url) } catch (e: IOException) { hashMapOf<String, Int>() }
            }
            AppLogger.d("解析結果: $parseResults")
        }

        lifecycleScope.launch {
            val variants = try { loadVariants(playlistUrl) } catch (e: IOException) { emptyList() }
            variants.forEach {
            }
        }
        // 設置每 500ms 更新一次進度條
        handler.postDelayed(VideoProgressUpdater(this), 500)
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Programmatic setProgress calls report fromUser as false, so only drags by the
                // user seek.
                if (fromUser) {
                    // 計算目標進度比例，總時間由影片內部提供
                    val newPosition = (progress / 100.0 * player.duration).toLong()
                    player.seekTo(newPosition)
                }
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        binding.backButton.setOnClickListener { finish() }
    }

    /**
     * Minutes are not wrapped at 60: 125000 ms gives "02:05", and 3725000 ms gives "62:05".
     */
    fun formatTime(timeMs: Long): String {
        val seconds = (timeMs / 1000) % 60
        val minutes = (timeMs / 1000) / 60
        return String.format("%02d:%02d", minutes, seconds)
    }

    /**
     * Prefers the first URL containing "sd_video" in any case, otherwise the lowest bandwidth,
     * with ties going to the earlier entry. For bandwidths 800000 and 400000 and no match, the
     * 400000 URL wins. Returns null only for an empty list.
     */
    fun pickVariantUrl(variants: List<VideoVariant>): String? {
        if (variants.isEmpty()) return null // 處理列表為空的情況

        // 直接查找包含 "sd_video" 的元素
        val sdVideo = variants.find { it.url.contains("sd_video", ignoreCase = true) }
        if (sdVideo != null) return sdVideo.url // 找到 "sd_video" 直接返回

        // 找出 bandwidth 最小的那筆資料
        val min = variants.minByOrNull { it.bandwidth }

        return min?.url
    }

    @OptIn(UnstableApi::class)
    private fun createMediaSource(url: String): MediaSource {
        // Any URL containing "m3u8" anywhere is treated as HLS; everything else goes to the
        // progressive source.
        return if (url.contains("m3u8")) {
            HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(url))
        } else {
            val extractorsFactory = DefaultExtractorsFactory()
            ProgressiveMediaSource.Factory(
                dataSourceFactory,
                extractorsFactory // 這樣可支援 mp4、webm 等 progressive 格式
            ).createMediaSource(MediaItem.fromUri(url.toUri()))
        }
    }





    @UnstableApi
    override fun onDestroy() {
        super.onDestroy()
        // Frees the decoders and network resources; the player cannot be used after this.
        player.release()
    }
}
