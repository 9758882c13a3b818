/*
 * Holds one app-wide constant key string for other code to share.
 */
package unnamed

/** App-wide keys. */
object AppGlobal {
    const val REQUEST_KEY = "REQUEST_KEY_TIER_CAMPAIGN"
}
