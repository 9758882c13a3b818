/*
 * Binds a file message to the view holder's OtherImageFileMessageView, exposes several of its
 * binding views under string keys, and passes reaction data and listeners to its
 * EmojiReactionListView. bindMessage first copies the holder's messageUIConfig onto the view. For
 * group channels it then derives visibility from the grouping type, sending status, super-group
 * flag and reaction settings. It applies styles and backgrounds from that config, delegates each
 * sub-view to MessageViewDrawer, and picks top and bottom padding from the grouping type.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.View
import com.sendbird.uikit.internal.ui.messages.OtherImageFileMessageView
import com.sendbird.uikit.internal.ui.messages.OtherQuotedMessageView
import com.sendbird.uikit.internal.ui.reactions.EmojiReactionListView
import com.sendbird.uikit.internal.ui.widgets.RoundCornerView

class ReactionsMessageRenderer(
    val viewHolder: MessageViewBinder,
    messageGroupingInfo: MessageGroupingInfo
) : BaseMessageViewHolder(viewHolder.rootView, messageGroupingInfo) {
    /**
     * A new map is built on every read; keys are fixed strings, values are the current binding's
     * views.
     */
    override val namedViews: Map<String, View>
        get() {
            val messageView: OtherImageFileMessageView = viewHolder.messageView
            return mapOf(
                "Chat" to viewHolder.messageView.binding.f,
                "Profile" to messageView.binding.c,
                "QuoteReply" to messageView.binding.h,
                "ThreadInfo" to messageView.binding.k
            )
        }

    override fun bindReactions(
        reactions: List<Reaction>,
        members: List<Member>,
        userClickListener: UserClickListener?,
        reactionClickListener: ReactionClickListener?,
        reactionLongClickListener: ReactionLongClickListener?
    ) {
        // Reactions and members are passed before the three listeners, each of which may be null.
        val reactionListView: EmojiReactionListView = viewHolder.messageView.binding.j
        reactionListView.b(reactions, members)
        reactionListView.a(
            userClickListener,
            reactionClickListener,
            reactionLongClickListener
        )
    }

    override fun bindMessage(
        channel: BaseChannel,
        message: BaseMessage,
        messageGroupingInfo: MessageGroupingInfo
    ) {
        // Set for every channel type, before the GroupChannel check; for other channel types
        // nothing else is bound.
        viewHolder.messageView.messageUIConfig = messageUIConfig
        if (channel is GroupChannel) {
            val messageView: OtherImageFileMessageView = viewHolder.messageView
            val groupingType = messageGroupingInfo.type
            val isSuperGroup = messageGroupingInfo.isSuperGroup
            val chatConfig = messageGroupingInfo.chatConfig
            val isSent = message.sendingStatus == SendingStatus.SUCCEEDED
            // Both checks must hold: an empty reaction list hides the reaction views even when
            // reactions are enabled.
            val hasReactions = message.reactions.isNotEmpty() &&
                ChatConfig.isReactionEnabled(chatConfig, channel)
            val showProfile = groupingType == MessageGroupType.GROUPING_TYPE_SINGLE ||
                groupingType == MessageGroupType.GROUPING_TYPE_TAIL
            // SINGLE or HEAD shows the nickname, except in a super group when the message has a
            // parent message.
            val showNickname = (groupingType == MessageGroupType.GROUPING_TYPE_SINGLE ||
                groupingType == MessageGroupType.GROUPING_TYPE_HEAD) &&
                !(isSuperGroup && MessageUtils.hasParentMessage(message))
            // INVISIBLE rather than GONE keeps the view's space, so messages in a group stay
            // aligned when it is hidden.
            messageView.binding.c.visibility = if (showProfile) View.VISIBLE else View.INVISIBLE
            messageView.binding.l.visibility = if (showNickname) View.VISIBLE else View.GONE
            messageView.binding.g.visibility =
                if (MessageLabelUtils.shouldShowLabel(message)) View.VISIBLE else View.GONE
            messageView.binding.b.visibility = if (hasReactions) View.VISIBLE else View.GONE
            messageView.binding.j.visibility = if (hasReactions) View.VISIBLE else View.GONE
            // Shown only for SUCCEEDED messages at the TAIL or SINGLE position; otherwise
            // INVISIBLE, keeping its space.
            messageView.binding.m.visibility =
                if (isSent && (groupingType == MessageGroupType.GROUPING_TYPE_TAIL ||
                        groupingType == MessageGroupType.GROUPING_TYPE_SINGLE)
                ) View.VISIBLE else View.INVISIBLE
            val uiConfig = messageView.messageUIConfig
            // With no config, text styles and backgrounds stay as they were.
            if (uiConfig != null) {
                val otherNicknameTextUIConfig = uiConfig.otherNicknameTextUIConfig
                val context: Context = messageView.context
                TextUIConfig.applyTextAppearance(otherNicknameTextUIConfig, context, messageView.c)
                val otherSentAtTextUIConfig = uiConfig.otherSentAtTextUIConfig
                val sentAtContext: Context = messageView.context
                TextUIConfig.applyTextAppearance(otherSentAtTextUIConfig, sentAtContext, messageView.d)
                val otherMessageBackground: Drawable? = uiConfig.otherMessageBackground
                val otherReactionListBackground: Drawable? = uiConfig.otherReactionListBackground
                // Each background is replaced only when the config supplies one; a null leaves the
                // current drawable.
                if (otherMessageBackground != null) {
                    messageView.binding.a.background = otherMessageBackground
                }
                if (otherReactionListBackground != null) {
                    messageView.binding.b.background = otherReactionListBackground
                }
            }
            // Runs after the visibility flags are set, using the view's own config rather than the
            // local uiConfig copy.
            MessageViewDrawer.drawNickname(messageView.binding.l, message, messageView.messageUIConfig, false)
            MessageViewDrawer.drawReactionEnabled(messageView.binding.j, channel, chatConfig)
            MessageViewDrawer.drawProfile(messageView.binding.c, message)
            val thumbnailView: RoundCornerView = messageView.binding.d
            // The message must be a FileMessage here; any other type makes this cast throw.
            val fileMessage = message as FileMessage
            MessageViewDrawer.drawThumbnail(thumbnailView, fileMessage)
            MessageViewDrawer.drawThumbnailIcon(messageView.binding.e, fileMessage.type)
            MessageViewDrawer.drawSentAt(messageView.binding.m, message, messageView.messageUIConfig)
            // Vertical padding depends on the message's position in its group
            val resources: Resources = messageView.resources
            // TAIL and BODY take the first dimension for top padding, HEAD and SINGLE the other,
            // so tightly grouped messages sit closer together.
            val paddingTop = resources.getDimensionPixelSize(
                if (groupingType == MessageGroupType.GROUPING_TYPE_TAIL ||
                    groupingType == MessageGroupType.GROUPING_TYPE_BODY
                ) 2131166732 else 2131166810
            )
            // Mirrors the top rule: HEAD and BODY take the first dimension for bottom padding. For
            // example, a HEAD message gets the other dimension on top and the first on the bottom.
            val paddingBottom = messageView.resources.getDimensionPixelSize(
                if (groupingType == MessageGroupType.GROUPING_TYPE_HEAD ||
                    groupingType == MessageGroupType.GROUPING_TYPE_BODY
                ) 2131166732 else 2131166810
            )
            // Only top and bottom change; the current start and end padding are passed back
            // unchanged.
            messageView.binding.i.setPaddingRelative(
                messageView.binding.i.paddingStart,
                paddingTop,
                messageView.binding.i.paddingEnd,
                paddingBottom
            )
            // The quoted-message view is drawn only in super groups and is GONE elsewhere.
            if (isSuperGroup) {
                val quotedMessageView: OtherQuotedMessageView = messageView.binding.h
                val quotedUIConfig = messageView.messageUIConfig
                MessageViewDrawer.drawQuotedMessage(
                    quotedMessageView,
                    channel,
                    message,
                    quotedUIConfig?.repliedMessageTextUIConfig,
                    messageGroupingInfo
                )
            } else {
                messageView.binding.h.visibility = View.GONE
            }
            // Drawn for every group-channel message, whatever its grouping or super-group flag.
            MessageViewDrawer.drawThreadInfo(messageView.binding.k, message, messageGroupingInfo)
        }
    }
}
