/*
 * Bound single-argument function whose invoke casts its argument to SocketCommand and calls
 * onCommand on the receiver; the receiver must be a WebSocketClientImpl, or the cast throws.
 */
package unnamed

class ReceiverCallAdapter(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : s08(arity, boundReceiver, owner, name, signature, flags), Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        val socketCommand = p1 as SocketCommand
        (receiver as WebSocketClientImpl).onCommand(socketCommand)
    }
}
