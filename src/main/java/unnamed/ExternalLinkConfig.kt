/*
 * Settings for an external link page. Only getUrl must be supplied; every other setting has a
 * default, such as tracking off and sharing, caching and back navigation on.
 */
package unnamed

interface ExternalLinkConfig {
    fun getUrl(): String
    fun isTracked() = false
    fun getHeaders(): Map<String, String> = emptyMap()
    fun getTitle(): String? = null
    fun isCacheable() = true
    fun getMode() = SyncMode.DEFAULT
    fun getReferrer(): String? = null
    fun isFullscreen() = true
    fun isShareable() = true
    fun isBackable() = true
    fun getBlockedTags(): Set<SocketEventDedupKey>? = null
    fun isEnabled() = true
}
