/*
 * Enum with a single constant, CACHE_AND_REPLACE_BY_API, as its only strategy.
 */
package unnamed

enum class CacheStrategy{
    CACHE_AND_REPLACE_BY_API;
}
