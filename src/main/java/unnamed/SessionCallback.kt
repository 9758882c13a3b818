/*
 * Callback contract for opening a session for a client, receiving events, and disposing.
 */
package unnamed

interface SessionCallback {
    fun openSession(client: ScopeUpdateRecord, cradleLayout: Any?): SessionHandle
    fun onEvent(cradleLayout: Any?)
    fun dispose()
}
