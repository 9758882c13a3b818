/*
 * Mutable data class, so its equals and hashCode follow the current field values.
 */
package unnamed

data class OperatorListQueryParams(
    var channelType: FeedType,
    var channelUrl: String,
    var limit: Int
)
