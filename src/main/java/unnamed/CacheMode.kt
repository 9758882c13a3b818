/*
 * Names three cache targets: memory, a database, or both.
 */
package unnamed

enum class CacheMode {

    MEMORY,

    DB,

    MEMORY_AND_DB
}
