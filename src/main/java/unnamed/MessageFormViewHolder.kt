/*
 * Binds a message by giving the message view the holder's messageUIConfig and the message text;
 * channel and groupingInfo go unread, and views is always empty.
 */
package unnamed

import android.view.View

class MessageFormViewHolder(
    val binding: AdminMessageViewPair,
    groupingInfo: MessageGroupingInfo,
) : RecyclerViewHolder(
    binding.root, groupingInfo
) {
    override fun bind(
        channel: BaseChannel,
        message: BaseMessage3,
        groupingInfo: MessageGroupingInfo,
    ) {
        binding.messageView.let {
            it.messageUIConfig = messageUIConfig
            it.binding.messageText.setText(message.message)
        }
    }

    override val views: Map<String, View>
        get() = mapOf()
}
