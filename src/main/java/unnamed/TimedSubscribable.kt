/*
 * A Subscribable that also reports a start time as a Long.
 */
package unnamed

internal interface TimedSubscribable : Subscribable {
    override val hasSubscribers: Boolean
    val startTime: Long
    override fun subscribe(subscriber: Any)
    override fun unsubscribe(subscriber: Any)
}
