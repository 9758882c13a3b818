/*
 * Declares a client that sends a request for a config and URL, cancels requests and clears a
 * cache.
 */
package unnamed

interface ApiClient {
    fun sendRequest(config: ExternalLinkConfig, url: String): RequestResult
    fun cancelAllRequests()
    fun clearCache()
    fun cancelByKey(key: String)
}
