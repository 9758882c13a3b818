/*
 * Builds media3 sources for video URLs, treating any URL that contains "m3u8" as HLS and
 * everything else as a progressive file. The cached builders read through one shared disk cache
 * that is created on first use and is never written by these sources. For HLS, both async builders
 * first run SdVideoUrlResolver on the IO dispatcher and fall back to the given URL when it yields
 * null or throws. selectSdVideoUrl picks a variant from master playlist text, and
 * awaitVideoDuration measures a URL's length with a short-lived player.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.extractor.DefaultExtractorsFactory
import kotlinx.coroutines.CompletableDeferred
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.FileDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.drm.DrmSessionManager
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.BaseMediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy
import java.io.File
import java.net.MalformedURLException
import java.net.URL
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object MediaSourceFactory {
    /**
     * Volatile so that the unlocked read in getCache sees a cache published by another thread.
     */
    @Volatile
    private var cache: SimpleCache? = null
    private val httpDataSourceFactory = DefaultHttpDataSource.Factory()

    fun getCache(context: Context): SimpleCache {
        // Double-checked locking: the second test inside the lock stops two threads from each
        // building a SimpleCache, which media3 allows only once per directory.
        return cache ?: synchronized(this) {
            cache ?: run {
                val cacheDir = File(context.cacheDir, "exoplayer_video_cache")
                val newCache = SimpleCache(
                    cacheDir,
                    LeastRecentlyUsedCacheEvictor(209715200),
                    StandaloneDatabaseProvider(context.applicationContext)
                )
                cache = newCache
                newCache
            }
        }
    }

    @Throws(MalformedURLException::class)
    fun selectSdVideoUrl(baseUrl: String, m3u8Content: String): String? {
        var selectedVideoUrl: String? = null
        var lowestBandwidthUrl: String? = null

        val bandwidthRegex = Pattern.compile("#EXT-X-STREAM-INF:.*BANDWIDTH=(\\d+).*")
        val lines = m3u8Content.lines()

        var minBandwidth = Int.MAX_VALUE

        var i = 0
        while (i < lines.size) {
            val line = lines[i]
            val matcher = bandwidthRegex.matcher(line)
            // Only the line right after a stream tag is taken as its URI, and a tag on the last
            // line is ignored.
            if (matcher.matches() && i + 1 < lines.size) {
                // A bandwidth above Int.MAX_VALUE gives null here, and that variant is skipped.
                val bandwidth = matcher.group(1)?.toIntOrNull()
                if (bandwidth == null) {
                    i++
                    continue
                }
                var nextLine = lines[i + 1]

                // 如果是相對路徑，轉換成完整 URL
                if (!nextLine.startsWith("http")) {
                    val baseUri = URL(URL(baseUrl), nextLine)
                    nextLine = baseUri.toString()
                }

                // An sd_video match ends the scan at once and wins over any lower bandwidth.
                if (nextLine.contains("sd_video", ignoreCase = true)) {
                    selectedVideoUrl = nextLine
                    break
                }

                // The strict comparison keeps the earlier variant on ties; with 800000 followed by
                // 400000, the 400000 URI is kept.
                if (bandwidth < minBandwidth) {
                    minBandwidth = bandwidth
                    lowestBandwidthUrl = nextLine
                }
            }
            i++
        }


        // 如果優先選出 sd_video，就用它；否則選最低流量
        return selectedVideoUrl ?: lowestBandwidthUrl
    }

    fun formatDuration(duration: Long): String {
        // Milliseconds are truncated and minutes never roll over into hours: 125999 gives "02:05"
        // and 3725000 gives "62:05".
        val totalSeconds = duration / 1000
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        return String.format("%02d:%02d", minutes, seconds)
    }

    fun createHlsMediaSource(videoUrl: String): HlsMediaSource =
        HlsMediaSource.Factory(httpDataSourceFactory)
            .createMediaSource(MediaItem.fromUri(videoUrl))

    /**
     * Prepares a throwaway player and suspends until it becomes ready or fails. The duration is
     * read at STATE_READY, and media3 reports C.TIME_UNSET when it is unknown.
     */
    suspend fun awaitVideoDuration(context: Context, videoUrl: String): Long {
        val deferred = CompletableDeferred<Long>()
        val exoPlayer = ExoPlayer.Builder(context).build()
        val mediaItem = MediaItem.fromUri(videoUrl)
        exoPlayer.setMediaItem(mediaItem)

        val listener = object : androidx.media3.common.Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == androidx.media3.common.Player.STATE_READY) {
                    val duration = exoPlayer.duration
                    // The listener is removed and the player released before completing, so the
                    // caller resumes with no player left running.
                    exoPlayer.removeListener(this)
                    exoPlayer.release()
                    deferred.complete(duration)
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                exoPlayer.release()
                // The playback error is rethrown to the caller from await.
                deferred.completeExceptionally(error)
            }
        }

        exoPlayer.addListener(listener)
        exoPlayer.prepare()

        return deferred.await()
    }

    fun createMediaSource(url: String): BaseMediaSource {
        // Matches m3u8 anywhere in the string, including a query part.
        return if (url.contains("m3u8")) {
            createHlsMediaSource(url)
        } else {
            // 一般影片
            createProgressiveMediaSource(url)
        }
    }

    fun createProgressiveMediaSource(videoUrl: String): ProgressiveMediaSource {
        val extractorFactory = DefaultExtractorsFactory()
        val loadErrorHandlingPolicy = DefaultLoadErrorHandlingPolicy()
        val mediaItem = MediaItem.fromUri(Uri.parse(videoUrl))
        return ProgressiveMediaSource.Factory(httpDataSourceFactory, extractorFactory)
            .setDrmSessionManagerProvider { DrmSessionManager.DRM_UNSUPPORTED }
            .setLoadErrorHandlingPolicy(loadErrorHandlingPolicy)
            .setContinueLoadingCheckIntervalBytes(1048576)
            .createMediaSource(mediaItem)
    }

    /**
     * Cached bytes are read through a file source and misses go over HTTP. With no write sink
     * nothing new is stored, and FLAG_IGNORE_CACHE_ON_ERROR bypasses the cache for the request
     * after a cache read error.
     */
    fun createCacheDataSourceFactory(context: Context): CacheDataSource.Factory {
        return CacheDataSource.Factory()
            .setCacheReadDataSourceFactory(FileDataSource.Factory())
            .setCache(getCache(context))
            .setUpstreamDataSourceFactory(DefaultHttpDataSource.Factory())
            .setCacheWriteDataSinkFactory(null) // 只讀快取，不寫入
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
    }

    suspend fun createMediaSourceWithCache(context: Context, videoUrl: String): BaseMediaSource {
        if (!videoUrl.contains("m3u8")) {
            val cacheDataSourceFactory = createCacheDataSourceFactory(context)
            val extractorFactory = DefaultExtractorsFactory()
            val loadErrorHandlingPolicy = DefaultLoadErrorHandlingPolicy()
            val mediaItem = MediaItem.fromUri(Uri.parse(videoUrl))
            return ProgressiveMediaSource.Factory(cacheDataSourceFactory, extractorFactory)
                .setDrmSessionManagerProvider { DrmSessionManager.DRM_UNSUPPORTED }
                .setLoadErrorHandlingPolicy(loadErrorHandlingPolicy)
                .setContinueLoadingCheckIntervalBytes(1048576)
                .createMediaSource(mediaItem)
        }

        return try {
            // The resolver is passed as the block that runs on Dispatchers.IO, and a null result
            // keeps the original URL.
            val finalUrl = withContext(Dispatchers.IO, SdVideoUrlResolver(videoUrl)) ?: videoUrl

            val cacheDataSourceFactory = createCacheDataSourceFactory(context)
            HlsMediaSource.Factory(cacheDataSourceFactory)
                .createMediaSource(MediaItem.fromUri(finalUrl))
        } catch (e: Exception) {
            // Any exception from resolving falls back to the unresolved URL, which is still read
            // through the cache.
            AppLogger.logger.error("Error parsing M3U8 for sd_video, fallback to original URL with cache", e)
            val cacheDataSourceFactory = createCacheDataSourceFactory(context)
            HlsMediaSource.Factory(cacheDataSourceFactory)
                .createMediaSource(MediaItem.fromUri(videoUrl))
        }
    }

    /**
     * Makes the same choice as createMediaSourceWithCache but without the cache: progressive for
     * non-HLS URLs, otherwise the resolved HLS URL, or the original URL on null or error.
     */
    suspend fun buildMediaSource(videoUrl: String): BaseMediaSource {
        if (!videoUrl.contains("m3u8")) {
            return createProgressiveMediaSource(videoUrl)
        }

        return try {
            val finalUrl = withContext(Dispatchers.IO, SdVideoUrlResolver(videoUrl)) ?: videoUrl

            createHlsMediaSource(finalUrl)
        } catch (e: Exception) {
            AppLogger.logger.error("Error parsing M3U8 for sd_video, fallback to original URL", e)
            createHlsMediaSource(videoUrl)
        }
    }
}
