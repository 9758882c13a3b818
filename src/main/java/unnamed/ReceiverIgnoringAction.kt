/*
 * Ignores its ActionReceiver argument and always returns null.
 */
package unnamed

object ReceiverIgnoringAction : Function1<ActionReceiver, Any?> {
    override fun invoke(receiver: ActionReceiver): Any? {
        return null
    }
}
