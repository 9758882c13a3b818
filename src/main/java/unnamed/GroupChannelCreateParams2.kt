package unnamed

import java.io.File

/**
 * Settings for creating a group channel; every null property means not set.
 */
class GroupChannelCreateParams {

    /**
     * Each holder keeps either ids (left) or User objects (right), never both.
     */
    private var userIdsOrUsers: AuthToken<List<String>, List<User>>? = null
    private var operators: AuthToken<List<String>, List<User>>? = null

    /**
     * Returns the cover url or the cover image.
     */
    var cover: AuthToken<String, File>? = null

    /**
     * Sets users ids that will join group-channel being created.
     */
    var userIds: List<String>
        get() {
            // Ids win when set; otherwise users are mapped to their userId; with neither, an empty
            // list.
            return userIdsOrUsers?.left()
                ?: userIdsOrUsers?.right()?.map { user -> user.userId }
                ?: emptyList()
        }
        set(value) {
            // Empty ids are dropped, and any User objects held before are replaced.
            userIdsOrUsers = AuthToken.Left(
                value.filter { v -> v.isNotEmpty() }
            )
        }

    /**
     * Returns the operator users.
     */
    var operatorUsers: List<User>?
        get() = operators?.right()
        set(value) {
            // Null clears the operators; users with an empty userId are dropped.
            operators = value?.let {
                AuthToken.ResultFailure(it.filter { user -> user.userId.isNotEmpty() })
            }
        }

    /**
     * Returns `true` if this channel is a super group channel.
     */
    var isSuper: Boolean? = null

    /**
     * Returns `true` if this channel is a broadcast group channel.
     */
    var isBroadcast: Boolean? = null

    /**
     * Returns `true` if the channel is exclusive.
     */
    var isExclusive: Boolean? = null

    /**
     * Returns `true` if the group channel to be created is public.
     */
    var isPublic: Boolean? = null

    /**
     * Returns `true` if the channel is ephemeral.
     */
    var isEphemeral: Boolean? = null

    /**
     * Returns `true` if this channel is a distinct group channel.
     */
    var isDistinct: Boolean? = null

    /**
     * Returns `true` if the group channel to be created is discoverable in a query.
     */
    var isDiscoverable: Boolean? = null

    /**
     *  Returns the channel URL of the user-defined group channel.
     */
    var channelUrl: String? = null

    /**
     * Returns the name of group channel.
     */
    var name: String? = null

    /**
     * Returns a string containing optional extra information about the group channel.
     */
    var data: String? = null

    /**
     * Returns a string containing the custom type of the group channel.
     */
    var customType: String? = null

    /**
     * Sets the access code to join channel.
     */
    var accessCode: String? = null

    /**
     * Sets this parameter when allowing users to send messages
     * only if the users are all members of a channel.
     */
    var strict: Boolean? = null

    /**
     * Returns the lifetime of the message in seconds.
     */
    var messageSurvivalSeconds: Int? = null

    override fun toString(): String {
        // Users print as an empty list when ids were set; coverUrl and coverImage print the two
        // sides of cover.
        return "GroupChannelCreateParams(" +
            "coverUrl=${cover?.left()}, " +
            "coverImage=${cover?.right()}, " +
            "userIds=$userIds, " +
            "users=${userIdsOrUsers?.right() ?: emptyList<User>()}, " +
            "operatorUserIds=${operators?.left()}, " +
            "operatorUsers=${operators?.right()}, " +
            "isSuper=$isSuper, " +
            "isBroadcast=$isBroadcast, " +
            "isExclusive=$isExclusive, " +
            "isPublic=$isPublic, " +
            "isEphemeral=$isEphemeral, " +
            "isDistinct=$isDistinct, " +
            "isDiscoverable=$isDiscoverable, " +
            "channelUrl=$channelUrl, " +
            "name=$name, " +
            "data=$data, " +
            "customType=$customType, " +
            "accessCode=$accessCode, " +
            "strict=$strict, " +
            "messageSurvivalSeconds=$messageSurvivalSeconds" +
            ")"
    }
}
