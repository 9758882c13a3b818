/*
 * Holds the filters and page limit for one user list query.
 */
package unnamed

internal data class ApplicationUserListQueryParams(
    val userIdsFilter: List<String>?,
    val nicknameStartsWithFilter: String?,
    val metaDataFilter: Pair<String, List<String>>?,
    val limit: Int
)
