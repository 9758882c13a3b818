/*
 * Event that records whether default display was prevented and whether to discard. A call to
 * preventDefault(true) after an earlier prevent also wakes the notification's displayWaiter with
 * false.
 */
package unnamed

class NotificationWillDisplayEvent(override val notification: PushNotification) :
    PreventableEvent {

    var isPreventDefault: Boolean = false

    var discard: Boolean = false

    override fun preventDefault(discard: Boolean) {
        Logger.debug("NotificationWillDisplayEvent.preventDefault($discard)")
        if (isPreventDefault && discard) {
            notification.displayWaiter.wake(false)
        }
        isPreventDefault = true
        this.discard = discard
    }

    override fun preventDefault() {
        preventDefault(false)
    }
}
