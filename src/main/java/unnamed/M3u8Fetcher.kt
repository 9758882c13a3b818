/*
 * Downloads the playlist at url with a new OkHttpClient through Firebase Performance's execute
 * wrapper, and passes the body stream, together with url as a URL, to activity.parseVariantMap. A
 * non-success status, a missing body or any thrown exception makes fetch return null.
 */
package unnamed

import android.util.Log
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.ralverex.popchillapp.ui.pictureselector.PreviewActivity
import java.net.URL
import okhttp3.OkHttpClient
import okhttp3.Request

// 下载 M3U8 播放列表并交给 PreviewActivity 解析
class M3u8Fetcher(
    private val url: String,
    private val activity: PreviewActivity
) {
    suspend fun fetch(): HashMap<*, *>? {
        return try {
            val client = OkHttpClient()
            val builder = Request.Builder()
            builder.url(url)
            val request = builder.build()

            // execute runs the call synchronously on the current thread, and fetch does not switch
            // to another dispatcher.
            val response = FirebasePerfOkHttpClient.execute(client.newCall(request))
            if (!response.isSuccessful) {
                Log.e("M3U8Parser", "Failed to fetch M3U8: HTTP ${response.code}")
                // The response is closed here because its body is never read on this path.
                response.close()
                return null
            }

            val body = response.body ?: return null
            val stream = body.source().inputStream()

            // 解析结束后关闭输入流
            stream.use { activity.parseVariantMap(it, URL(url)) }

        } catch (e: Exception) {
            Log.e("M3U8Parser", "Error fetching M3U8", e)
            null
        }
    }
}
