/*
 * Holds four connectivity flags as a value with data-class equality.
 */
package unnamed

data class NetworkState(
    val isConnected: Boolean,
    val isValidated: Boolean,
    val isMetered: Boolean,
    val isNotRoaming: Boolean
)
