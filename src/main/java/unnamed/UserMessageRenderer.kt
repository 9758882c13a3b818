/*
 * Binds a message into a MyUserMessageView-backed holder. bind does work only for a GroupChannel.
 * It derives flags from the channel config and message, sets child visibility, applies optional
 * UI-config styling, draws text, preview, reactions, sent time, padding, quote and thread info.
 * bindReactions separately fills the same reaction view that bind draws into. getViewsForTracking
 * exposes the root bubble, quote and thread-info views under fixed keys.
 */
package unnamed

import android.view.View
import com.sendbird.uikit.internal.ui.messages.MyQuotedMessageView
import com.sendbird.uikit.internal.ui.messages.MyUserMessageView

class UserMessageRenderer(val holder: UserMessageHolder, params: MessageGroupingInfo) :
    BaseMessageViewHolder(holder.root, params) {

    /**
     * The quote view (binding.h) and thread view (binding.k) are the ones bind later draws into.
     */
    override fun getViewsForTracking(): Map<String, View> {
        return mapOf(
            "Chat" to holder.messageView.binding.b,
            "QuoteReply" to holder.messageView.binding.h,
            "ThreadInfo" to holder.messageView.binding.k,
        )
    }

    override fun bind(
        channel: BaseMessage2,
        message: BaseMessage,
        params: MessageGroupingInfo,
    ) {
        // Set before the channel check, so every bind resets the config, even for non-group
        // channels; the styling step reads it back.
        holder.messageView.messageUIConfig = defaultConfig
        if (channel is GroupChannel) {
            val messageView: MyUserMessageView = holder.messageView
            val groupType = params.messageGroupType
            val channelConfig = params.channelConfig
            val isSucceeded = message.A() == MessageSendStatus.SUCCEEDED
            // Open graph previews need both the remote feature and the channel setting.
            val showOgTag =
                message.z != null &&
                    FeatureToggles.isEnabled("enable_og_tag") &&
                    (channelConfig.ogTagOverride ?: channelConfig.ogTagEnabled)
            val mentionEnabled = channelConfig.isMentionEnabled()
            val showReactions =
                message.x().isNotEmpty() &&
                    ChannelSettings.reactionSupport.isEnabled(channelConfig, channel)
            // Like the preview setting, a non-null override wins over the channel's own markdown
            // flag.
            val markdownEnabled = channelConfig.markdownOverride ?: channelConfig.markdownEnabled
            messageView.binding.e.visibility =
                if (MessageUtils.isIndicatorVisible(message)) View.VISIBLE else View.GONE
            messageView.binding.c.visibility = if (showReactions) View.VISIBLE else View.GONE
            messageView.binding.j.visibility = if (showReactions) View.VISIBLE else View.GONE
            messageView.binding.f.visibility = if (showOgTag) View.VISIBLE else View.GONE
            messageView.binding.g.visibility = if (showOgTag) View.VISIBLE else View.GONE
            // Shown only for a succeeded message at TAIL or SINGLE position; a succeeded HEAD or
            // BODY message, or any unsucceeded one, hides it.
            messageView.binding.m.visibility =
                if (!isSucceeded ||
                    groupType != GroupingType.GROUPING_TYPE_TAIL &&
                    groupType != GroupingType.GROUPING_TYPE_SINGLE
                ) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            messageView.binding.d.a(message, channel, params.useMessageReceipt)
            val messageUIConfig = messageView.messageUIConfig
            // Each style or background applies only when set, so null entries leave the view's
            // current look unchanged.
            if (messageUIConfig != null) {
                TextStyleConfig.mergeInto(messageUIConfig.mentionTextStyle, messageView.context, messageView.g)
                TextStyleConfig.mergeInto(messageUIConfig.messageTextStyle, messageView.context, messageView.c)
                TextStyleConfig.mergeInto(messageUIConfig.editedMarkTextStyle, messageView.context, messageView.d)
                TextStyleConfig.mergeInto(messageUIConfig.sentAtTextStyle, messageView.context, messageView.f)
                messageUIConfig.myMessageBackground?.let { messageView.binding.b.background = it }
                messageUIConfig.reactionListBackground?.let { messageView.binding.c.background = it }
                messageUIConfig.ogTagBackground?.let {
                    messageView.binding.f.background = it
                    messageView.binding.g.background = it
                }
                messageUIConfig.linkTextColor?.let { messageView.binding.l.setLinkTextColor(it) }
            }
            // Mention and markdown handling follow the flags derived from the channel config
            // above.
            MessageViews.drawText(
                messageView.binding.l,
                message,
                messageView.messageUIConfig,
                mentionEnabled,
                markdownEnabled,
                messageView.e,
                MessageTextHandler(messageView),
            )
            // showOgTag already required message.z to be non-null.
            if (showOgTag) {
                MessageViews.drawOgTag(messageView.binding.g, message.z)
            }
            MessageViews.drawReactions(messageView.binding.j, channel, channelConfig)
            MessageViews.drawSentAt(messageView.binding.m, message, messageView.messageUIConfig)
            // Top uses 2131166732 for TAIL and BODY and 2131166810 otherwise; bottom mirrors this
            // with HEAD and BODY. So BODY gets 2131166732 on both sides, and SINGLE gets
            // 2131166810 on both.
            val paddingTop =
                messageView.resources.getDimensionPixelSize(
                    if (groupType != GroupingType.GROUPING_TYPE_TAIL &&
                        groupType != GroupingType.GROUPING_TYPE_BODY
                    ) {
                        2131166810
                    } else {
                        2131166732
                    },
                )
            val paddingBottom =
                messageView.resources.getDimensionPixelSize(
                    if (groupType != GroupingType.GROUPING_TYPE_HEAD &&
                        groupType != GroupingType.GROUPING_TYPE_BODY
                    ) {
                        2131166810
                    } else {
                        2131166732
                    },
                )
            // Only top and bottom change; start and end padding are kept.
            messageView.binding.i.setPaddingRelative(
                messageView.binding.i.paddingStart,
                paddingTop,
                messageView.binding.i.paddingEnd,
                paddingBottom,
            )
            // With quoting off the view is hidden; otherwise the quoted text style passed on is
            // null whenever the UI config is null.
            if (params.useQuotedView) {
                val quotedMessageView: MyQuotedMessageView = messageView.binding.h
                MessageViews.drawQuotedMessage(
                    quotedMessageView,
                    channel,
                    message,
                    messageView.messageUIConfig?.quotedTextStyle,
                    params,
                )
            } else {
                messageView.binding.h.visibility = View.GONE
            }
            // Drawn for every group-channel message, whether or not quoting is on.
            MessageViews.drawThreadInfo(messageView.binding.k, message, params)
        }
    }

    /**
     * Writes the reaction lists, then the three listeners, onto binding.j, the view drawReactions
     * fills in bind; this can run without a new bind.
     */
    override fun bindReactions(
        reactionList: List<Reaction>,
        myReactionList: List<Reaction>,
        onEmojiReactionClickListener: AdapterItemClickListener,
        onEmojiReactionLongClickListener: ReactionClickListener,
        onMoreButtonClickListener: ReactionLongClickListener,
    ) {
        holder.messageView.binding.j.apply {
            b(reactionList, myReactionList)
            a(
                onEmojiReactionClickListener,
                onEmojiReactionLongClickListener,
                onMoreButtonClickListener,
            )
        }
    }
}
