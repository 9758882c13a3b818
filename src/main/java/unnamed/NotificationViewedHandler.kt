/*
 * Logs that notifications were viewed, then runs the stored view model's viewedCheck callback if
 * one is set, not the argument's.
 */
package unnamed

class NotificationViewedHandler(notifier: NotificationViewModel) : Function1<NotificationViewModel, Unit> {
    val notifier : NotificationViewModel
    init {
        this.notifier = notifier
    }
    override fun invoke(p0: NotificationViewModel) {
        SbuiLogger.logInfoFormat(">> notifications viewed detected")
        notifier.viewedCheck?.invoke()
    }

}
