package unnamed

/**
 * Subscription management plus callbacks for the display, dismissal, page changes and actions of
 * in-app messages.
 */
interface InAppMessageListener : MessageSubscriber {

    public override fun subscribe(listener: Any)

    public override fun unsubscribe(listener: Any)

    public override val hasSubscribers: Boolean

    /**
     * Every message argument is nullable, so implementations must handle null.
     */
    public fun messageWillDisplay(message: InAppMessageModel?)

    public fun messageWasDisplayed(message: InAppMessageModel?)

    public fun messageWillDismiss(message: InAppMessageModel?)

    public fun messageWasDismissed(message: InAppMessageModel?)

    /*
    @param inAppMessage The in-app message the action occurred on.
    @param action A MessageAction representing the interaction that occurred on the in-app message.
     */
    public fun messageActionOccurredOnMessage(
        inAppMessage: InAppMessageModel?,
        action: MessageAction?
    )

    public fun messagePageChanged(
        message: InAppMessageModel?,
        info: PageInfo?
    )

    /*
    @param inAppMessage The in-app message the action occurred on.
    @param action A MessageAction representing the interaction that occurred on the in-app message preview.
     */
    public fun messageActionOccurredOnPreview(
        inAppMessage: InAppMessageModel?,
        action: MessageAction?
    )
}
