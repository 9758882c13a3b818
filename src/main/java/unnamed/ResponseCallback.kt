/*
 * Receives an HTTP call's outcome; onResponse may itself throw IOException.
 */
package unnamed

import java.io.IOException

interface ResponseCallback {
    @Throws(IOException::class)
    fun onResponse(call: HttpCall, response: HttpResponse)
    fun onError(call: HttpCall, e: IOException)
}
