/*
 * Result of an app id lookup: the id, a create-user flag and a failure flag.
 */
package unnamed

data class AppIdResolution(
    val appId: String?,
    val forceCreateUser: Boolean,
    val failed: Boolean
)
