/*
 * Callbacks for a subscription being added, removed or changed; the change callback also gets what
 * changed.
 */
package unnamed

public interface SubscriptionListener {
	public fun onSubscriptionAdded(subscription: SubscriptionHandle)

	public fun onSubscriptionRemoved(subscription: SubscriptionHandle)

	public fun onSubscriptionChanged(subscription: SubscriptionHandle, change: SubscriptionChange)

}
