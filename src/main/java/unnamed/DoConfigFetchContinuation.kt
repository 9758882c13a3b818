/*
 * Fetches a JSON settings document over HTTPS with a GET from the URL that
 * RemoteSettingsFetcher.configUrl returns. The parsed object goes to onSuccess, and an error text
 * goes to onFailure.
 */
package unnamed

import java.io.BufferedReader
import java.io.InputStreamReader
import javax.net.ssl.HttpsURLConnection
import org.json.JSONObject

internal class DoConfigFetchContinuation(
    private val fetcher: RemoteSettingsFetcher,
    private val headers: Map<String, String>,
    private val onSuccess: suspend (JSONObject) -> Unit,
    private val onFailure: suspend (String) -> Unit
) {

    suspend fun run(): Unit = try {
        val configUrl = RemoteSettingsFetcher.configUrl(fetcher)
        val conn = (configUrl.openConnection() as HttpsURLConnection).apply {
            requestMethod = "GET"
            setRequestProperty("Accept", "application/json")
            // Caller headers are set after Accept, so an Accept value from the caller replaces the
            // default.
            headers.forEach { (key, value) ->
                setRequestProperty(key, value)
            }
        }

        try {
            val responseCode = conn.responseCode
            // Any status other than 200 is reported as a failure, and the body is not read.
            if (responseCode != 200) {
                onFailure("Bad response code: $responseCode")
                return
            }
            val inputStream = conn.inputStream
            val reader = BufferedReader(InputStreamReader(inputStream))
            val response = StringBuilder()
            reader.use {
                var line: String? = null
                // Lines are joined with their line breaks dropped before parsing.
                while (reader.readLine().also { line = it } != null) {
                    response.append(line)
                }
            }
            val json = JSONObject(response.toString())
            onSuccess(json)
        } finally {
            // This runs on every path, including the early return for a bad status code.
            conn.disconnect()
        }
    } catch (ex: Exception) {
        // Failures from opening the connection, reading, JSON parsing and onSuccess itself all end
        // up here, so onFailure can run after an onSuccess that threw.
        onFailure(ex.message ?: ex.toString())
    }

}
