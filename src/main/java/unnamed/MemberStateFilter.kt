/*
 * Maps each member-state filter to a string value. valueWithoutOnly drops the "_only" suffix for
 * INVITED and JOINED and returns value for every other entry.
 */
package unnamed

enum class MemberStateFilter(val value: String) {
    ALL("all"),

    INVITED("invited_only"),

    INVITED_BY_FRIEND("invited_by_friend"),

    INVITED_BY_NON_FRIEND("invited_by_non_friend"),

    JOINED("joined_only");

    internal val valueWithoutOnly: String
        get() = when (this) {
            INVITED -> "invited"
            JOINED -> "joined"
            else -> value
        }

    companion object
}
