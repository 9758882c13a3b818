package unnamed

import com.google.firebase.perf.network.FirebasePerfOkHttpClient

internal suspend fun sdVideoUrlCoroutine(url: String): String? {
	var videoUrl: String = url
	// HTTP failure, an empty body or any exception yields null, not the original URL.
	try {
		val request = HttpRequest.Builder().url(videoUrl).build()
		val response = FirebasePerfOkHttpClient.execute(HttpClient().newCall(request))
		if (!response.isSuccessful) {
			Logger2.d("Failed to fetch master M3U8: HTTP ${response.code}")
			return null
		}
		val m3u8Content = response.body?.string() ?: return null
		// Only a master playlist lists variant streams; otherwise the given URL is returned.
		if (m3u8Content.contains("#EXT-X-STREAM-INF")) videoUrl = MediaSourceFactory.selectSdVideoUrl(videoUrl, m3u8Content)
	} catch (e: Exception) {
		Logger2.e("Error fetching master M3U8", e)
		return null
	}
	return videoUrl
}
