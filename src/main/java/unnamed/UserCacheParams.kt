/*
 * Groups a channel, a user and an update time; withUser copies this with a new user and keeps
 * channel and updatedAt.
 */
package unnamed

data class UserCacheParams(
    val channel: BaseChannel,
    val user: User2,
    val updatedAt: Long
) {
    fun withUser(user: User2): UserCacheParams {
        return UserCacheParams(
            channel = this.channel,
            user = user,
            updatedAt = updatedAt
        )
    }
}
