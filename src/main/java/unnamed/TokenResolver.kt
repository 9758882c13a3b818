/*
 * Returns a stored token when present, otherwise awaits any in-flight fetch, mapping failures and
 * empty results to null.
 */
package unnamed

import kotlinx.coroutines.Deferred

internal class TokenResolver(
    private val httpClient: RecaptchaVerifyKeyFetcher,
    private val primary: RecaptchaTokenStore,
    private val fallback: EncryptedCacheStore
) {
    var inflightJob: Deferred<Result<String>>? = null

    suspend fun resolveToken(): String? {
        primary.read("ovk")?.let { return it }
        // The job reference is read under the instance lock; with no job set the result is null.
        val job = synchronized(this) { inflightJob }
        val token = job?.await()?.getOrNull()
        return token?.ifEmpty { null }
    }

    fun asFlow(): RecaptchaToken {
        return RecaptchaToken { resolveToken() }
    }
}
