/*
 * Downloads an HLS playlist; if it lists variant streams, it passes them to selectSdVideoUrl, and
 * otherwise it returns the input URL unchanged.
 */
package unnamed

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import okhttp3.OkHttpClient
import okhttp3.Request

internal suspend fun sdVideoUrlCoroutine(url: String): String? {
	var videoUrl: String? = url
	try {
		val request = Request.Builder().url(url).build()
		val response = FirebasePerfOkHttpClient.execute(OkHttpClient().newCall(request))
		// An HTTP error, an empty body or any exception all yield null.
		if (!response.isSuccessful) {
			AppLogger.d("Failed to fetch master M3U8: HTTP ${response.code}")
			response.close()
			return null
		}
		val m3u8Content = response.body?.string() ?: return null
		// Only a master playlist carries this tag.
		if (m3u8Content.contains("#EXT-X-STREAM-INF")) videoUrl = MediaSourceFactory.selectSdVideoUrl(url, m3u8Content)
	} catch (e: Exception) {
		AppLogger.e("Error fetching master M3U8", e)
		return null
	}
	return videoUrl
}
