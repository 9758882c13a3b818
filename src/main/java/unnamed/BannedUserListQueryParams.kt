/*
 * Holds the channel type, channel URL and limit for a banned-user list query.
 */
package unnamed

data class BannedUserListQueryParams(
    var channelType: FeedType,
    var channelUrl: String,
    var limit: Int
)
