/*
 * Bundles a user's identities, properties and subscriptions with optional RywData, which defaults
 * to null.
 */
package unnamed

class UserTrackingState(
    val identities: Map<String, String>,
    val properties: UserProperties,
    val subscriptions: List<Subscription>,
    val rywData: RywData? = null
)
