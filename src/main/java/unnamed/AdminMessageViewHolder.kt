/*
 * Binds an admin message into an AdminMessageView inside a recycler list. bind applies the
 * holder's message UI config, puts the message text into one child view, and shows or hides a
 * second child view based on ChannelNameFormatter.shouldShowSecondaryView.
 */
package unnamed

import android.view.View
import com.sendbird.uikit.internal.ui.messages.AdminMessageView

class AdminMessageViewHolder(
    views: AdminMessageBinding,
    groupingInfo: MessageGroupingInfo
) : RecyclerViewHolder(views.root as AdminMessageView, groupingInfo) {
    val messageView: AdminMessageView = views.messageView as AdminMessageView

    override fun bind(
        channel: BaseChannel,
        message: BaseMessage3,
        groupingInfo: MessageGroupingInfo
    ) {
        messageView.setMessageUIConfig(messageUIConfig)
        messageView.binding.c.text = message.message
        messageView.binding.b.visibility =
            if (ChannelNameFormatter.shouldShowSecondaryView(message)) View.VISIBLE else View.GONE
    }

    /**
     * Returns no named child views, so any lookup by name finds nothing.
     */
    override fun getChildViews(): Map<String, View> = emptyMap()
}
