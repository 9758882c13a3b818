// The backend stand-in, not the real API server: the session area (log out: the access token that
// the request carries stops working).
package backend

class SessionArea : Area {
    override fun routes() = listOf(
        Route("POST", "logout") { call ->
            val token = call.headers["authorization"]?.removePrefix("Bearer ")?.trim()
            if (token == null || call.server.sessions.remove(token) == null) {
                Reply.error(401, "not signed in")
            } else {
                Reply.ok(emptyMap<String, Any>())
            }
        },
    )
}
