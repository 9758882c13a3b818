// The backend stand-in, not the real API server: the push area (a device registers its push token
// for the signed-in user's session).
package backend

import java.time.Instant

/** Each signed-in user's push tokens, by the session that registered them. */
class PushArea : Area {
    val tokens: MutableMap<Int, MutableMap<String, String>> = mutableMapOf()

    override fun routes() = listOf(
        Route("POST", "uploadFcmToken") { call ->
            val userId = call.userId ?: return@Route Reply.error(401, "Unauthenticated.")
            val form = call.body as? Map<*, *>
            val token = form?.get("fcm_token") as? String
            val session = form?.get("session_id") as? String
            if (token.isNullOrBlank() || session == null) return@Route Reply.code(2, "fcm_token and session_id are required")
            tokens.getOrPut(userId) { mutableMapOf() }[session] = token
            Reply.ok(mapOf("uploaded_at" to Instant.now().toString(), "success" to true))
        },
    )
}
