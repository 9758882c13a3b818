/*
 * Records whether a handler suppressed a notification's default display and whether the
 * notification should be dropped. The no-argument preventDefault passes false.
 */
package unnamed

import android.content.Context

/**
 * 收到通知時的事件。
 *
 * 可呼叫 [preventDefault] 抑制通知的預設顯示。
 */
class NotificationReceivedEvent(
    override val context: Context,
    override val notification: NotificationObject,
) : NotificationEvent {
    var discard: Boolean = false

    var isPreventDefault: Boolean = false

    /**
     * 抑制通知的預設顯示。
     *
     * @param discard 若已抑制過且為 true，則喚醒等待顯示的通知並放棄顯示。
     */
    override fun preventDefault(discard: Boolean) {
        SdkLogger.debug("NotificationReceivedEvent.preventDefault($discard)")
        // The waiter is woken with false only when a call with discard true follows an earlier
        // preventDefault call. The first call only sets the flags.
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
