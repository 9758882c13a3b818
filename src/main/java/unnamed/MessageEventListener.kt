/*
 * Callback contract for a message's lifecycle: before and after display, page changes, actions
 * taken on either the preview or the message itself, and before and after dismissal; each call
 * receives the message concerned.
 */
package unnamed

interface MessageEventListener {
    fun onMessagePageChanged(message: Message2, page: PageInfo)
    fun onMessageWillDisplay(message: Message2)
    fun onMessageWasDisplayed(message: Message2)
    fun onMessageActionOccurredOnPreview(message: Message2, messageAction: MessageAction)
    fun onMessageActionOccurredOnMessage(message: Message2, messageAction: MessageAction)
    fun onMessageWillDismiss(message: Message2)
    fun onMessageWasDismissed(message: Message2)
}
