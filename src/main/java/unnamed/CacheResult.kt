/*
 * Three constants labelled cache miss, hit and fetch, with no other data.
 */
package unnamed

enum class CacheResult {
    CACHE_MISS,
    CACHE_HIT,
    CACHE_FETCH
}
