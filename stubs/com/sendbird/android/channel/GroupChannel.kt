// A stand-in for the Sendbird Chat SDK's group channel, not the real SDK: the channels of this
// machine's user and their members live in memory (no chat server is asked). A channel is made
// by the side that starts the chat; the current user is the one SendbirdUIKit was set up with.
package com.sendbird.android.channel

import com.sendbird.android.handler.CompletionHandler
import com.sendbird.uikit.SendbirdUIKit

class GroupChannel(val url: String, val name: String, val memberIds: List<String>) {
    enum class PushTriggerOption { ALL, OFF }

    /** The current user's push setting for this channel. */
    @JvmField
    var pushTriggerOption: PushTriggerOption = PushTriggerOption.ALL

    fun setMyPushTriggerOption(option: PushTriggerOption, handler: CompletionHandler?) {
        pushTriggerOption = option
        handler?.onResult(null)
    }

    companion object {
        private val channels = mutableListOf<GroupChannel>()

        @JvmStatic
        @Synchronized
        fun createChannel(name: String, memberIds: List<String>): GroupChannel =
            GroupChannel("sendbird_group_channel_${channels.size + 1}", name, memberIds).also { channels.add(0, it) }

        /** The current user's channels, the newest first; none before SendbirdUIKit is set up. */
        @JvmStatic
        @Synchronized
        fun myChannels(): List<GroupChannel> {
            val me = SendbirdUIKit.adapter?.getUserInfo()?.getUserId() ?: return emptyList()
            return channels.filter { me in it.memberIds }
        }
    }
}
