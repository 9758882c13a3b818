/*
 * Acts as the in-app message listener and forwards each callback through the inherited fire to
 * MessageEventListener instances, one listener method per callback with the same arguments.
 * Display and dismissal each have a "will" and a "was" stage, alongside action events that
 * distinguish a message from its preview and page changes.
 */
package unnamed

class MessageEventNotifier : EventSource<MessageEventListener>(), InAppMessageListener {
    override fun messageActionOccurredOnMessage(message: Message2, action: MessageAction) {
        fire { l -> l.onMessageActionOccurredOnMessage(message, action) }
    }

    override fun messageActionOccurredOnPreview(message: Message2, action: MessageAction) {
        fire { l -> l.onMessageActionOccurredOnPreview(message, action) }
    }

    override fun messagePageChanged(message: Message2, page: PageInfo) {
        fire { l -> l.onMessagePageChanged(message, page) }
    }

    override fun messageWasDismissed(message: Message2) {
        fire { l -> l.onMessageWasDismissed(message) }
    }

    override fun messageWasDisplayed(message: Message2) {
        fire { l -> l.onMessageWasDisplayed(message) }
    }

    override fun messageWillDismiss(message: Message2) {
        fire { l -> l.onMessageWillDismiss(message) }
    }

    override fun messageWillDisplay(message: Message2) {
        fire { l -> l.onMessageWillDisplay(message) }
    }
}
