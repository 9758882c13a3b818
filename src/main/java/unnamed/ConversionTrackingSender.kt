/*
 * Builds a GET request to a fixed deferred-data endpoint from the given parameters, sends it on
 * the calling thread and logs the outcome; HTTP errors and exceptions are only logged, never
 * passed to the caller.
 */
package unnamed

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import okhttp3.OkHttpClient
import okhttp3.Request
import java.net.URLEncoder

class ConversionTrackingSender(
    private val params: Map<String, Any?>
) {
    fun send() {
        try {
            // Only values are URL-encoded, with a null value becoming "null"; dropLast removes the
            // trailing &, so {a=1, b=x y} gives ?a=1&b=x+y and an empty map gives an empty string.
            val queryString = params.entries.fold(StringBuilder("?")) { acc, (key, value) ->
                acc.append("$key=${URLEncoder.encode(value.toString(), "UTF-8")}&")
            }.toString().dropLast(1)

            val url = "https://api-app.marketplace.example/api/deferred_data$queryString"
            AppLogger.info("Sending conversion tracking request to: $url")

            val httpClient = OkHttpClient()
            val request = Request.Builder()
                .url(url)
                .method("GET", null)
                .build()

            val call = httpClient.newCall(request)
            val response = FirebasePerfOkHttpClient.execute(call)

            if (response.isSuccessful) {
                val responseBody = response.body?.string()
                AppLogger.info("Conversion tracking success: $responseBody")
            } else {
                AppLogger.debug("Conversion tracking failed with code: ${response.code}")
            }
            response.close()

        } catch (e: Exception) {
            AppLogger.error("Conversion tracking request error", e)
        }
    }
}
