/*
 * Gets an integrity token for a nonce. verdict uses the pending provider when one is set, and
 * otherwise prepares a provider from projectNumber through TokenManager. It then requests a token
 * with the default opt-out and returns token().
 */
package unnamed

import kotlinx.coroutines.tasks.asDeferred

internal class VerdictRepository(
    private val integrityManager: IntegrityChecker,
    private val externalScope: TokenManager,
) {
    private var projectNumber: Long = 0

    private var optedOut: Boolean = false

    private var pendingVerdict: PendingValue? = null

    private var state: TokenState = TokenState.INITIAL

    private val mutex = RequestLock()

    suspend fun requestIntegrityToken(): Any? {
        val integrityTokenRequest =
            PrepareRequest(
                projectNumber,
            )

        val deferred = externalScope.prepareToken(integrityTokenRequest)

        // The task is converted with asDeferred and awaited, so this suspends until preparation
        // finishes and rethrows any failure.
        return deferred.asDeferred().await()
    }

    suspend fun verdict(nonce: String?): Any? {
        // The result is cast to TokenManager.Provider, so a value of any other type throws
        // ClassCastException.
        val integrityTokenProvider = ((pendingVerdict?.await() ?: requestIntegrityToken()) as TokenManager.Provider)

        val optOut = VerdictOptOut.DEFAULT
        return if (optOut != null) {
            (
                integrityTokenProvider.request(TokenRequest(nonce, optOut))
                    .asDeferred()
                    .await() as TokenManager.Token
            ).token()
        } else {
            NullChecks.fail("Null verdictOptOut")
            null
        }
    }
}
