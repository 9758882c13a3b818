/*
 * Ping socket command whose body sends the active flag as 1 or 0 under "active".
 */
package unnamed

class PingMessage(
    val isActive: Boolean
) : SocketCommand(MessageType2.PING, null) {
    override val body: q1a
        get() {
            val body = q1a()

            body.n(if (isActive) 1 else 0, "active")

            return body
        }
}
