/*
 * Sealed cache states; a state counts as cached when it is Hit, or a Cache whose fromChunk is
 * true.
 */
package unnamed

sealed class CacheState2 {
    val isCached: Boolean
        get() = this is Hit || (this is Cache && this.fromChunk)

    object Hit : CacheState2()
    data class Cache(val fromChunk: Boolean) : CacheState2()
}
