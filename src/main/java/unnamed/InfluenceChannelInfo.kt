/*
 * Immutable pairing of an influence ID with its InfluenceChannel value.
 */
package unnamed

internal class InfluenceChannelInfo(
    val influenceId: String,
    val channel: InfluenceChannel,
)
