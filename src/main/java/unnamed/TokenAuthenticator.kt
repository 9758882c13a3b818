/*
 * Decides, after an HTTP response, whether to retry the request with a refreshed bearer token. It
 * proceeds only when the request's session matches the one from tokenProvider. A 401 from the
 * token endpoint itself starts a background logout tied to the login epoch. A chain that already
 * held a 401 stops retrying. Otherwise a refresh is awaited on the calling thread. Returning null
 * means no retry, and a returned request carries the new token.
 */
package unnamed

import kotlin.coroutines.EmptyCoroutineContext

class TokenAuthenticator(
    private val repository: AuthSessionManager,
    private val tokenProvider: DefaultValueProvider
) : RequestHandler {
    companion object {
        /**
         * Logs out through the Koin-held instance, then resets FCM state through the session
         * manager. It is called only from the epoch-guarded background coroutines below.
         */
        private suspend fun logoutSuspend(authenticator: TokenAuthenticator) {
            KoinInstanceHolder.getInstance().logout()
            val sessionManager = authenticator.repository
            sessionManager.resetFcmAfterLogout()
            Analytics.firebaseAnalytics.a.zzo(null)
        }
    }

    override fun handle(route: NetworkRoute?, response: HttpResponse): HttpRequest? {
        val logger = AppLogger3.logger
        logger.info("authenticate: $response")

        val session = tokenProvider.invoke() as Session?

        val request = response.request
        // A request whose session differs from the current one skips all refresh logic and gets
        // null.
        if (ViewTreeUtils.isSameKey(request.session, session)) {
            val requestToken = request.session.token()

            // Resolve the token endpoint against the current session; an invalid base yields null
            val endpointToken = session?.let { base ->
                val builder = try {
                    Session.Builder().also { it.setValue(base, "token") }
                } catch (e: IllegalArgumentException) {
                    null
                }
                val resolved = builder?.build()
                resolved?.token()
            }

            if (requestToken == endpointToken && response.code == 401) {
                logger.error("Error: token endpoint rejected")
                val tag = request.tag(LoginStateTag::class.java)
                val loginEpoch = tag?.stateId
                // Without a LoginStateTag epoch the failure cannot be tied to a login, so nothing
                // is cleared.
                if (loginEpoch == null) {
                    logger.warn("authenticate: token endpoint 401 without login epoch, not clearing")
                    return null
                }
                val epoch = loginEpoch

                // Logout runs in a new scope rather than on this thread, with withEpochGuard given
                // the request's epoch.
                val scope = CoroutineScopeFactory2.create(DefaultValues2.defaultStyle)
                startAsync(scope, InBackgroundCoroutine {
                    repository.withEpochGuard(epoch) {
                        logoutSuspend(this@TokenAuthenticator)
                        repository.clearLocalData()
                    }
                })

                return null
            }

            // Any 401 among the chained responses means a retry already happened, which limits
            // refreshing to one attempt.
            for (prior: HttpResponse in CollectionUtils.chain(PriorResponses(), response.priorResponse)) {
                if (prior.code == 401) {
                    logger.warn("authenticate: already retried once with a refreshed token, giving up")
                    return null
                }
            }

            val bearer = request.headers.get("Authorization")?.removePrefix("Bearer ")?.trim()
            val result: TokenRefreshResult =
                try {
                    val token = bearer ?: ""
                    // Blocks the calling thread until getUpdatedToken finishes, passing an empty
                    // string when no Authorization header was present. Any exception ends with no
                    // retry.
                    runBlockingWithContext(EmptyCoroutineContext) {
                        val refreshed = repository.getUpdatedToken(token)
                        refreshed
                    }
                } catch (e: Exception) {
                    logger.error(com.appsflyer.internal.m1.a("Error: ", e))
                    return null
                }

            if (result is TokenRefreshResult.Success) {
                val builder: RequestBuilder = request.newBuilder()
                builder.header("Authorization", "Bearer " + result.accessToken)
                return HttpRequest(builder)
            }

            if (result is TokenRefreshResult.EpochChanged) {
                val changed = result

                val scope = CoroutineScopeFactory2.create(DefaultValues2.defaultStyle)
                startAsync(scope, InBackgroundCoroutine {
                    repository.runIfEpochMatches(changed.loginEpoch) {
                        logoutSuspend(this@TokenAuthenticator)
                    }
                })

                return null
            }

            // Failed falls through to the final null; any other result is treated as impossible.
            if (result != TokenRefreshResult.Failed) {
                Unreachable.fail()
                return null
            }
        }
        return null
    }
}
