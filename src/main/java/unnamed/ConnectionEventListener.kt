/*
 * Handles connection events for an ApiClient2 owner. Each event is recorded first, then matched by
 * kind to toggle the connection observer, the session-expiry retry limiter and the lazy-call flag,
 * and finally forwarded to the owner's event listener. A logout also clears pending commands and
 * session state.
 */
package unnamed

internal class ConnectionEventListener(private val owner: ApiClient2) : CommandListener {
    override fun onEvent(event: BaseDataSource) {
        val owner = owner

        val connectionObserver = owner.connectionObserver
        val sessionExpireRetryLimiter = owner.sessionExpireRetryLimiter

        owner.eventRecorder.record(event)

        when (event) {
            is ConnectEvent -> {
                owner.onConnected()
            }

            is DisconnectEvent -> {
                // Only manual disconnects and session errors re-enable the connection observer;
                // other disconnect kinds leave it unchanged.
                when (event) {
                    is ManualDisconnectEvent, is SessionErrorEvent -> {
                        connectionObserver.setEnabled(true)
                    }
                }

                sessionExpireRetryLimiter.setEnabled(true)
                owner.lazyCallAllowed = true
            }

            is AuthErrorEvent, DefaultInstanceHolder, is LogoutCommand -> {
                connectionObserver.setEnabled(true)
                sessionExpireRetryLimiter.setEnabled(true)
                owner.lazyCallAllowed = true

                when (event) {
                    is LogoutCommand -> {
                        owner.pendingCommands.clear()
                        connectionObserver.reset()
                        owner.session().invalidate()
                        owner.clearState()
                    }
                }
            }

            is ReconnectStartEvent -> {
                // A reconnect start switches retry limiting off, and a reconnect command switches
                // it back on.
                sessionExpireRetryLimiter.setEnabled(false)
            }

            is ReconnectCommand -> {
                sessionExpireRetryLimiter.setEnabled(true)
                owner.lazyCallAllowed = event.lazyCallAllowed
                owner.session().refreshJob.cancel()
            }
        }

        // Forwarding comes after all state changes, so the owner's listener sees the updated
        // flags.
        owner.eventListener.onEvent(event)
    }
}
