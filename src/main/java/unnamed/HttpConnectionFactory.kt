package unnamed

import java.io.IOException
import java.net.HttpURLConnection

/**
 * Implementations may return null and may throw IOException.
 */
interface HttpConnectionFactory {
    /** Creates a new [HttpURLConnection] for the specified [url].  */
    @Throws(IOException::class)
    fun newHttpURLConnection(url: String?): HttpURLConnection?
}
