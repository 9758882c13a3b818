/*
 * Screen callbacks that can also take subscription callbacks.
 */
package unnamed

interface Subscriber: ScreenCallbacks {
    fun subscribe(callbacks: SubscriptionCallbacks)
}
