/*
 * Holds a host URL, a connection id, a delay flag and an accumulated trial count. Equality comes
 * from the data class, and hashing and printing use a custom field order.
 */
package unnamed

data class IdleStatData (
    val accumulatedTrial: Int,
    val hostUrl: String,
    val connectionId: String,
    val isDelayedConnection: Boolean
) {
    // Hashes and prints the fields in the order hostUrl, connectionId, isDelayedConnection, accumulatedTrial.
    override fun hashCode(): Int {
        var result = hostUrl.hashCode()
        result = result * 31 + connectionId.hashCode()
        // The flag adds 1 when true and 0 when false; e.g. running hash h becomes h*31+1 for true.
        result = result * 31 + (if (isDelayedConnection) 1 else 0)
        return result * 31 + accumulatedTrial.hashCode()
    }

    override fun toString(): String =
        "IdleStatData(hostUrl=$hostUrl, connectionId=$connectionId, isDelayedConnection=$isDelayedConnection, accumulatedTrial=$accumulatedTrial)"
}
