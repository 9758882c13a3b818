/*
 * Ranks cache lifecycle stages by value so each check is a comparison; DISPOSED (-1) passes none
 * of the three.
 */
package unnamed

enum class CacheState(val value: Int) {
    DISPOSED(-1),

    CREATED(0),
    INITIALIZE_STARTED(1),
    INITIALIZED_CACHE(2),
    INITIALIZED(3);

    internal fun initializeCache() = value >= INITIALIZED_CACHE.value
    internal fun initializeDone() = this == INITIALIZED
    internal fun initializeStarted() = value >= INITIALIZE_STARTED.value
}
