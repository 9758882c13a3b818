/*
 * Handles the chat button: with no connected session it only logs the registration panel;
 * otherwise it starts a queued connect task.
 */
package unnamed

class ChatButtonAction(
    private val receiver: ChatController
) : () -> Unit {
    override fun invoke() {
        val session = receiver.session
        if (!session.isConnected()) {
            Analytics.logRegistrationPanelShown("button_chat")
        } else {
            Analytics.logProductIconClick("message")
            // The session is marked connecting before the connect task is queued.
            session.setConnecting(true)
            val task = ChatConnectAction(receiver)
            ResourceHolder.enqueue(ChatTask(task))
        }
    }
}
