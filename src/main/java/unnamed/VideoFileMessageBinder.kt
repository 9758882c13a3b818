/*
 * Binds a video file message into the holder's view, but only for a ChannelItem channel; other
 * channel types get just the UI config. For such a channel, the thumbnail, its icon and the send
 * status are drawn first. The grouping type then chooses the layout. Single and head messages show
 * profile, nickname and time, get text styling and use the head margin. Other messages hide those
 * views and use the continued margin. In both cases the panel background depends on whether the
 * message is the user's own. getClickableViews exposes the chat and profile views under fixed
 * keys.
 */
package unnamed

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

class VideoFileMessageBinder(
    val holder: VideoFileMessageViewHolder, messageGroupingInfo: MessageGroupingInfo
) : RecyclerViewHolder(holder.itemView, messageGroupingInfo) {
    override fun bindMessage(
        channel: BaseChannel, message: BaseMessage3, params: MessageGroupingInfo
    ) {
        holder.uiView.setMessageUIConfig(messageUIConfig)
        val view = holder.uiView
        if (channel is ChannelItem) {
            val fileMessage = message as FileMessage
            val groupType = params.messageGroupType
            // The corner radius comes from a dimension resource, which getDimensionPixelSize
            // converts to whole pixels.
            view.binding.thumbnailView.setRadius(view.resources.getDimensionPixelSize(2131166810))
            MessageViewUtils.drawThumbnail(view.binding.thumbnailView, fileMessage)
            MessageViewUtils.drawThumbnailIcon(view.binding.thumbnailIconView, fileMessage.type)
            view.binding.statusView.drawStatus(message, channel, params.useMessageReceipt)
            if (groupType != MessageGroupType.GROUPING_TYPE_SINGLE && groupType != MessageGroupType.GROUPING_TYPE_HEAD) {
                view.binding.profileView.visibility = View.GONE
                view.binding.nicknameView.visibility = View.GONE
                // INVISIBLE rather than GONE, so the time keeps its space in the layout while
                // profile and nickname collapse.
                view.binding.sentAtView.visibility = View.INVISIBLE
                // The layout params are read, changed and assigned back so that the new left
                // margin triggers a layout pass.
                val layoutParams = view.binding.contentPanel.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.leftMargin = view.continuedMessageMargin
                view.binding.contentPanel.layoutParams = layoutParams
                view.messageUIConfig?.let { config ->
                    val background = if (MessageUtils.isMine(message)) {
                        config.myMessageBackground
                    } else {
                        config.otherMessageBackground
                    }
                    // A null background leaves the panel's current background in place rather than
                    // clearing it.
                    if (background != null) {
                        view.binding.contentPanel.background = background
                    }
                }
                // Returning here skips text styling for continued messages.
                return
            }
            // Set back to VISIBLE because a recycled view may have been hidden by the
            // continued-message branch.
            view.binding.profileView.visibility = View.VISIBLE
            view.binding.nicknameView.visibility = View.VISIBLE
            view.binding.sentAtView.visibility = View.VISIBLE
            view.messageUIConfig?.let { config ->
                TextStyleConfig.applyTextAppearance(config.myMessageTextUIConfig, view.context, view.messageTextAppearance)
                TextStyleConfig.applyTextAppearance(config.otherMessageTextUIConfig, view.context, view.messageTextAppearance)
                TextStyleConfig.applyTextAppearance(config.myNicknameTextUIConfig, view.context, view.nicknameAppearance)
                TextStyleConfig.applyTextAppearance(config.otherNicknameTextUIConfig, view.context, view.nicknameAppearance)
                TextStyleConfig.applyTextAppearance(
                    config.operatorNicknameTextUIConfig, view.context, view.operatorNicknameAppearance
                )
                val background = if (MessageUtils.isMine(message)) {
                    config.myMessageBackground
                } else {
                    config.otherMessageBackground
                }
                if (background != null) {
                    view.binding.contentPanel.background = background
                }
            }
            MessageViewUtils.drawSentAt(view.binding.sentAtView, message, view.messageUIConfig)
            MessageViewUtils.drawNickname(
                view.binding.nicknameView, message, view.messageUIConfig, channel.isOperator(message.sender)
            )
            MessageViewUtils.drawProfile(view.binding.profileView, message)
            val layoutParams = view.binding.contentPanel.layoutParams as ConstraintLayout.LayoutParams
            // Replaces any continued margin left from an earlier binding of a recycled view.
            layoutParams.leftMargin = view.headMessageMargin
            view.binding.contentPanel.layoutParams = layoutParams
        }
    }

    /**
     * The fixed string keys identify the chat view and the profile view.
     */
    override fun getClickableViews(): Map<String, View?> {
        return mapOf(
            "Chat" to holder.uiView.binding.chatView, "Profile" to holder.uiView.binding.profileView
        )
    }
}
