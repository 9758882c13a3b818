/*
 * When a channel id arrives, loads that channel's messages in the background and, unless the
 * signed-in user created the channel, also fetches the chat options for it.
 */
package unnamed

import com.ralverex.popchillapp.chat.channel.ChatChannelFragment

class ChatChannelIdHandler(private val fragment: ChatChannelFragment) : (Int?) -> Unit {
    override fun invoke(channelId: Int?) {
        // A null id does nothing.
        channelId?.let { id ->
            val chatVm = fragment.getChatViewModel()
            CoroutineBuilders.launchTask(ViewModelScopes.scopeOf(chatVm), AppDispatchers.background) {
                chatVm.loadMessages(id)
            }

            val channel = fragment.chatManager
            val ownerUserId = channel?.createdBy?.data?.userId

            // Falls back to -1 when there is no context or the key is absent, then becomes a
            // string for the comparison with the creator's id.
            val loggedInUserId = (fragment.context?.getSharedPreferences("SHARED_PREF_KEY_ACCOUNT", 0)
                ?.getInt("KEY_ACCOUNT_USER_ID", -1) ?: -1).toString()

            // A null channel, creator or id makes this true, so the options still load.
            if (ownerUserId != loggedInUserId) {
                val optionVm = fragment.getChatViewModel()
                CoroutineBuilders.launchTask(ViewModelScopes.scopeOf(optionVm), AppDispatchers.background) {
                    optionVm.userChatOption(id)
                }
            }
        }
    }
}
