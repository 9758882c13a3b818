package unnamed

/**
 * Manages email, SMS and push subscriptions. subscribe, unsubscribe and hasSubscribers override
 * EventNotifier members.
 */
interface SubscriptionApi : EventNotifier {

  /**
   * The current subscriptions.
   */
  var subscriptions: SubscriptionList

  /**
   * Whether there are subscribers to the set of subscriptions.
   */
  override val hasSubscribers: Boolean

  /**
   * The push subscription and its token.
   */
  val pushSubscriptionModel: PushSubscription

  /**
   * Adds a subscription for the given email address.
   */
  fun addEmailSubscription(email: String)

  /**
   * Removes the subscription for the given email address.
   */
  fun removeEmailSubscription(email: String)

  /**
   * Adds a subscription for the given phone number.
   */
  fun addSmsSubscription(phone: String)

  /**
   * Removes the subscription for the given phone number.
   */
  fun removeSmsSubscription(phone: String)

  /**
   * Adds or updates the push subscription token.
   */
  fun addOrUpdatePushSubscriptionToken(token: String, type: PushTokenType)

  /**
   * Any object is accepted as handler, so a mismatched type is not caught at compile time.
   */
  override fun subscribe(handler: Any)

  override fun unsubscribe(handler: Any)
}
