/*
 * Downloads an M3U8 playlist with OkHttp and hands its text to the activity for parsing. A master
 * playlist goes to collectVariants, and a media playlist yields a single parsed entry. A
 * non-successful response, a missing body or any exception produces an empty list.
 */
package unnamed

import android.util.Log
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.ralverex.popchillapp.ui.pictureselector.PreviewActivity
import okhttp3.OkHttpClient
import okhttp3.Request

class ParseM3u8Coroutine(private val url: String, private val activity: PreviewActivity) {

    suspend operator fun invoke(): List<Any?> {
        return try {
            val builder = Request.Builder()
            builder.url(url)
            val httpRequest = builder.build()
            val client = OkHttpClient()

            // Executes the call synchronously through FirebasePerfOkHttpClient, which records
            // network metrics for the request.
            val response = FirebasePerfOkHttpClient.execute(
                client.newCall(httpRequest)
            )

            if (!response.isSuccessful) {
                Log.e("M3U8Parser", "Failed to fetch M3U8: HTTP ${response.code}")
                response.close()
                return emptyList()
            }

            val body = response.body ?: return emptyList()
            val content = body.string() ?: return emptyList()

            // In HLS only master playlists carry #EXT-X-STREAM-INF, which lists the variant
            // streams; without it the content is treated as a media playlist.
            if (!content.contains("#EXT-X-STREAM-INF")) {
                listOf(activity.parseMediaPlaylist(url, content))
            } else {
                activity.collectVariants(url, content)
            }
        } catch (e: Exception) {
            Log.e("M3U8Parser", "Error parsing M3U8", e)
            emptyList()
        }
    }
}
