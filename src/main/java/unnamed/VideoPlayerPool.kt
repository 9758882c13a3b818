/*
 * Binds at most four ExoPlayer instances to video URLs, reusing the one already bound to a URL and
 * evicting one when four are bound. Released players are stopped, cleared and kept as spares, up
 * to four, for the next acquire. acquirePlayer and releaseForUrl hold the mutex while touching the
 * map and spares; onReady is launched on the IO scope, so the caller does not wait for it.
 */
package unnamed

import android.content.Context
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object VideoPlayerPool {
    val pool = mutableListOf<ExoPlayer>()
    val playersByUrl = ConcurrentHashMap<String, ExoPlayer>()
    val mutex = Mutex()
    val activeUrls = mutableSetOf<String>()
    val releasedUrls = mutableSetOf<String>()
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    var appContext: Context? = null

    suspend fun acquirePlayer(context: Context, videoUrl: String, onReady: suspend (ExoPlayer) -> Unit) {
        mutex.withLock {
            val existing = playersByUrl[videoUrl]
            if (existing != null) {
                AppLogger.debug("[VideoReuse] url=${videoUrl.takeLast(30)} active=${playersByUrl.size}/4")
                scope.launch {
                    onReady(existing)
                }
                return
            }
            if (playersByUrl.size >= 4) {
                // The map's first entry in iteration order is evicted, which in a
                // ConcurrentHashMap follows hashing, not age.
                val victim = playersByUrl.entries.firstOrNull()
                if (victim != null) {
                    AppLogger.warn("[VideoEvict] Map full (${playersByUrl.size}/4), evict=${victim.key.takeLast(30)} forNew=${videoUrl.takeLast(30)}")
                    releasePlayer(victim.key, victim.value)
                }
            }
            // Prefers the last pooled spare; a new player gets decoder fallback enabled.
            val player = if (pool.isNotEmpty()) pool.removeAt(pool.lastIndex) else {
                val renderersFactory = DefaultRenderersFactory(context).apply {
                    setEnableDecoderFallback(true)
                    setExtensionRendererMode(1)
                }
                ExoPlayer.Builder(context, renderersFactory).build()
            }
            // Every acquired player, new or recycled, is muted and set to repeat mode 1
            // (REPEAT_MODE_ONE).
            player.volume = 0f
            player.repeatMode = 1
            playersByUrl[videoUrl] = player
            AppLogger.debug("[VideoAcquire] url=${videoUrl.takeLast(30)} active=${playersByUrl.size}/4")
            scope.launch {
                onReady(player)
            }
        }
    }

    suspend fun releaseForUrl(videoUrl: String) {
        mutex.withLock {
            val player = playersByUrl[videoUrl] ?: return
            releasePlayer(videoUrl, player)
        }
    }

    /**
     * Takes no lock itself; both callers here hold the mutex, which guards the unsynchronized
     * spare list.
     */
    fun releasePlayer(videoUrl: String, player: ExoPlayer) {
        playersByUrl.remove(videoUrl)
        AppLogger.debug("[VideoRelease] url=${videoUrl.takeLast(30)} active=${playersByUrl.size}/4")
        player.stop()
        player.clearMediaItems()
        if (pool.size < 4) pool.add(player) else player.release()
    }
}
