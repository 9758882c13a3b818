package unnamed

/**
 * The places that cached data can be kept in.
 */
enum class CacheLocation {
    /**
     * NONE keeps nothing, and DB_AND_MEMORY keeps data in both places.
     */
    NONE,
    DB_ONLY,
    MEMORY_ONLY,
    DB_AND_MEMORY
}
