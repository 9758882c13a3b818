// A stand-in for the Sendbird Chat SDK's group channel, not the real SDK: the channels of this
// machine's user and their members live in memory (no chat server is asked). A channel is made
// by the side that starts the chat, its first member; the current user is the one SendbirdUIKit was
// set up with, the only member whose nickname is known here. A channel keeps its messages, the
// oldest first.
package com.sendbird.android.channel

import com.sendbird.android.SendbirdChat
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.CompletionHandler
import com.sendbird.android.handler.UserMessageHandler
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.params.UserMessageCreateParams
import com.sendbird.android.user.Member
import com.sendbird.android.user.UserData
import com.sendbird.uikit.SendbirdUIKit

class GroupChannel(url: String, name: String, val memberIds: List<String>) : BaseChannel(url, name) {
    enum class PushTriggerOption { ALL, OFF }

    /** The current user's push setting for this channel. */
    @JvmField
    var pushTriggerOption: PushTriggerOption = PushTriggerOption.ALL

    fun setMyPushTriggerOption(option: PushTriggerOption, handler: CompletionHandler?) {
        pushTriggerOption = option
        handler?.onResult(null)
    }

    val messages = mutableListOf<BaseMessage>()

    /** No channel of this stand-in is a broadcast channel or has settings of its own. */
    @JvmField
    val isBroadcast = false
    val settingsEnabled = false

    fun getMembers(): List<Member> {
        val me = SendbirdChat.getCurrentUser()
        return memberIds.map { if (it == me?.data?.userId) Member(me.data) else Member(UserData(it, null, "")) }
    }

    val createdBy: Member? get() = getMembers().firstOrNull()

    /** Adds the text of [params] as the current user's message; without a set-up user it fails. */
    @Synchronized
    fun sendUserMessage(params: UserMessageCreateParams, handler: UserMessageHandler?): BaseMessage? {
        val me = SendbirdUIKit.adapter?.getUserInfo()?.getUserId()
        if (me == null) {
            handler?.onResult(null, SendbirdException("Connection must be made before you send message."))
            return null
        }
        val message = BaseMessage(messages.size + 1L, params.message, me, params.customType, params.data, System.currentTimeMillis())
        messages.add(message)
        handler?.onResult(message, null)
        return message
    }

    companion object {
        private val channels = mutableListOf<GroupChannel>()

        @JvmStatic
        @Synchronized
        fun createChannel(name: String, memberIds: List<String>): GroupChannel =
            GroupChannel("sendbird_group_channel_${channels.size + 1}", name, memberIds).also { channels.add(0, it) }

        /** The channel of [url], or null when there is none. */
        @JvmStatic
        @Synchronized
        fun find(url: String?): GroupChannel? = channels.firstOrNull { it.url == url }

        /** The current user's channels, the newest first; none before SendbirdUIKit is set up. */
        @JvmStatic
        @Synchronized
        fun myChannels(): List<GroupChannel> {
            val me = SendbirdUIKit.adapter?.getUserInfo()?.getUserId() ?: return emptyList()
            return channels.filter { me in it.memberIds }
        }
    }
}
