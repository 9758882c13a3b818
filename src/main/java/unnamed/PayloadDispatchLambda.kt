/*
 * Stores a value and a state, and on invoke passes both to the listener's onMessageResult.
 */
package unnamed

class PayloadDispatchLambda(
    val value: String,
    val state: DnsAttemptState
) : Function1<ChatCallbackListener, Unit> {

    override fun invoke(listener: ChatCallbackListener) {
        // Dispatch details to the ChatCallbackListener
        listener.onMessageResult(value, state)
    }
}
