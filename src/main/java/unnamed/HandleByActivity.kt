/*
 * Data class wrapping one ActivityType, so equality and hashing follow that value.
 */
package unnamed

internal data class HandleByActivity(
    val type: ActivityType
)
