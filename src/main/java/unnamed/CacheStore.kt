/*
 * Declares suspending keyed writes and reads of strings, with reads returning null when nothing is
 * stored.
 */
package unnamed

interface CacheStore {
    suspend fun writeEncrypted(key: String, value: String)
    suspend fun readEncrypted(key: String): String?
}
