/*
 * Defines the closed set of chat-channel events as a sealed hierarchy, so a `when` over
 * `ChatEvent` can be exhaustive. Data classes carry the affected users, messages, metadata or
 * counters. Objects only signal that something changed, with no payload.
 */
package unnamed

sealed class ChatEvent {
    /**
     * `inviter` may be null. The `out` projection means consumers can read `invitees` but cannot
     * add to it.
     */
    data class OnUserReceivedInvitation(
        val inviter: User2?,
        val invitees: ArrayList<out User2>,
    ) : ChatEvent()

    data class OnUserDeclinedInvitation(
        val inviter: User2?,
        val invitee: User2,
    ) : ChatEvent()

    data class OnUserJoined(val user: User2) : ChatEvent()
    data class OnUserLeft(val user: User2) : ChatEvent()
    data class OnUserUnmuted(val user: User2) : ChatEvent()
    data class OnUserUnbanned(val user: User2) : ChatEvent()
    /**
     * Mute and ban carry a `RestrictedUser`, while unmute and unban carry only a `User2`.
     */
    data class OnUserMuted(val restrictedUser: RestrictedUser) : ChatEvent()
    data class OnUserBanned(val restrictedUser: RestrictedUser) : ChatEvent()
    /**
     * Holds user ids only, not user objects.
     */
    data class OnUserMarkedRead(val userIds: List<String>) : ChatEvent()
    data class OnUserMarkedUnread(val userIds: List<String>) : ChatEvent()

    /**
     * Each object is a singleton that compares by identity and holds no data.
     */
    object OnChannelChanged : ChatEvent()
    object OnChannelDeleted : ChatEvent()
    object OnChannelFrozen : ChatEvent()
    object OnTypingStatusUpdated : ChatEvent()
    object OnChannelHidden : ChatEvent()
    object OnDeliveryStatusUpdated : ChatEvent()
    object OnChannelUnfrozen : ChatEvent()
    object OnReadStatusUpdated : ChatEvent()
    object OnOperatorsUpdated : ChatEvent()

    data class OnMentionReceived(val message: BaseMessage3) : ChatEvent()

    /**
     * Metadata values are strings. Deletion events carry only the removed keys.
     */
    data class OnMetaDataCreated(val metaDataMap: Map<String, String>) : ChatEvent()
    data class OnMetaDataUpdated(val metaDataMap: Map<String, String>) : ChatEvent()
    data class OnMetaDataDeleted(val keys: List<String>) : ChatEvent()

    /**
     * Counter values are `Int`, unlike the string metadata above.
     */
    data class OnMetaCountersCreated(val metaCounterMap: Map<String, Int>) : ChatEvent()
    data class OnMetaCountersUpdated(val metaCounterMap: Map<String, Int>) : ChatEvent()
    data class OnMetaCountersDeleted(val keys: List<String>) : ChatEvent()

    object OnMessagesCleared : ChatEvent()
    object OnPinnedMessageUpdated : ChatEvent()
    object OnChannelRefreshed : ChatEvent()
    object OnMemberCountChanged : ChatEvent()
}
