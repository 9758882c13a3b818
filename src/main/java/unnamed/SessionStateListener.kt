package unnamed

// Custom listener that updates session state when sessions start or end
class SessionStateListener : SessionManager.SessionStartListener {
    /**
     * False until the first onSessionStarted call.
     */
    val sessionActive = StateFactory.mutableValueOf(false)

    override fun onSessionStarted() {
        // Mark session active flag when a session is created
        sessionActive.value = true
    }

    override fun onSessionEnded() {
        // Clear session active flag when a session is ended
        sessionActive.value = false
    }
}
