/*
 * Binds a file message into an OtherFileMessageView, and the b override does this work only for a
 * GroupChannel. It derives sub-view visibility from the grouping type, reaction settings and
 * sending status, and merges text and background styling from the UI config. It then draws content
 * through ViewUtils and sets top and bottom padding from the message's grouping type. The c
 * override exposes four sub-views under fixed keys, and the a override hands list data and
 * listeners to the i view.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import com.sendbird.uikit.internal.ui.messages.OtherFileMessageView
import com.sendbird.uikit.internal.ui.messages.OtherQuotedMessageView

/**
 * ViewHolder that can bind the other type file message
 *
 * @property binding Binding holding the root view and the file message view
 * @param groupingInfo Information about message grouping
 */
internal class OtherFileMessageViewHolder constructor(
    val binding: FileMessageViewPair,
    groupingInfo: MessageGroupingInfo
) : BaseMessageViewHolder(binding.primaryView, groupingInfo) {
    override fun b(channel: BaseChannel, message: BaseMessage, groupingInfo: MessageGroupingInfo) {
        binding.secondaryView.setMessageUIConfig(uiConfig)
        // Any other channel type gets only the UI config call above; visibilities, padding and
        // drawn content are left as they were.
        if (channel is GroupChannel) {
            val view: OtherFileMessageView = binding.secondaryView
            val groupType = groupingInfo.groupType
            val useQuoteDisplay = groupingInfo.useQuoteDisplay
            val channelConfig = groupingInfo.channelConfig
            // Precondition: the message must be a FileMessage, or this cast throws
            // ClassCastException.
            val fileMessage = message as FileMessage
            val isSucceeded = message.sendingStatus == SendingStatus.SUCCEEDED
            // Needs at least one reaction and reactions enabled for this channel config and
            // channel.
            val hasReaction = message.reactions.isNotEmpty() &&
                ChannelConfig.getEnableReactions(channelConfig, channel)
            // True for SINGLE and TAIL only, e.g. the last message of a run shows e while HEAD and
            // BODY do not.
            val showProfile = groupType == MessageGroupType.GROUPING_TYPE_SINGLE ||
                groupType == MessageGroupType.GROUPING_TYPE_TAIL
            // The nickname is hidden when a quoted parent message is shown above the message.
            val showNickname = (groupType == MessageGroupType.GROUPING_TYPE_SINGLE ||
                groupType == MessageGroupType.GROUPING_TYPE_HEAD) &&
                !(useQuoteDisplay && MessageUtils.hasParentMessage(message))

            // INVISIBLE rather than GONE keeps e's layout space when hidden.
            view.binding.e.visibility = if (showProfile) View.VISIBLE else View.INVISIBLE
            view.binding.l.visibility = if (showNickname) View.VISIBLE else View.GONE
            view.binding.f.visibility =
                if (MessageViewUtils.isExtraViewVisible(message)) View.VISIBLE else View.GONE
            view.binding.c.visibility = if (hasReaction) View.VISIBLE else View.GONE
            view.binding.i.visibility = if (hasReaction) View.VISIBLE else View.GONE
            // Visible only for a SUCCEEDED message that is SINGLE or TAIL; a pending TAIL message
            // keeps the space but hides m.
            view.binding.m.visibility = if (isSucceeded &&
                (groupType == MessageGroupType.GROUPING_TYPE_TAIL ||
                    groupType == MessageGroupType.GROUPING_TYPE_SINGLE)
            ) View.VISIBLE else View.INVISIBLE

            val messageUIConfig = view.messageUIConfig
            // Each null background below leaves the current one in place.
            if (messageUIConfig != null) {
                val context: Context = view.context
                TextUIConfig.merge(messageUIConfig.otherMessageTextUIConfig, context, view.e)
                val context1: Context = view.context
                TextUIConfig.merge(messageUIConfig.otherSentAtTextUIConfig, context1, view.c)
                val context2: Context = view.context
                TextUIConfig.merge(messageUIConfig.otherNicknameTextUIConfig, context2, view.d)
                val messageBackground: Drawable? = messageUIConfig.otherMessageBackground
                val reactionListBackground: Drawable? = messageUIConfig.otherReactionListBackground
                if (messageBackground != null) {
                    view.binding.a.background = messageBackground
                }
                if (reactionListBackground != null) {
                    view.binding.c.background = reactionListBackground
                }
            }

            ViewUtils.drawFileMessage(view.binding.k, fileMessage, view.messageUIConfig)
            ViewUtils.drawNickname(view.binding.l, message, view.messageUIConfig, false)
            ViewUtils.drawReactionEnabled(view.binding.i, channel, channelConfig)
            ViewUtils.drawProfile(view.binding.e, message)
            ViewUtils.drawFileIcon(view.binding.d, fileMessage)
            ViewUtils.drawSentAt(view.binding.m, message, view.messageUIConfig)

            // Top uses the first dimension except for TAIL and BODY, and bottom uses it except for
            // HEAD and BODY. E.g. HEAD gets the first on top and the second below, SINGLE gets the
            // first on both, and BODY gets the second on both.
            val paddingTop = view.resources.getDimensionPixelSize(
                if (groupType != MessageGroupType.GROUPING_TYPE_TAIL &&
                    groupType != MessageGroupType.GROUPING_TYPE_BODY
                ) 2131166810 else 2131166732
            )
            val paddingBottom = view.resources.getDimensionPixelSize(
                if (groupType != MessageGroupType.GROUPING_TYPE_HEAD &&
                    groupType != MessageGroupType.GROUPING_TYPE_BODY
                ) 2131166810 else 2131166732
            )
            // Start and end padding are read back and passed through unchanged.
            view.binding.h.setPaddingRelative(
                view.binding.h.paddingStart,
                paddingTop,
                view.binding.h.paddingEnd,
                paddingBottom
            )

            if (useQuoteDisplay) {
                val quotedView: OtherQuotedMessageView = view.binding.g
                ViewUtils.drawQuotedMessage(
                    quotedView,
                    channel,
                    message,
                    view.messageUIConfig?.otherQuotedMessageUIConfig,
                    groupingInfo
                )
            } else {
                // Hiding g here clears a quote left visible by an earlier bind of the same view.
                view.binding.g.visibility = View.GONE
            }
            // Runs whether or not quote display is on.
            ViewUtils.drawThreadInfo(view.binding.j, message, groupingInfo)
        }
    }

    /**
     * Builds a new map on every call.
     */
    override fun c(): MutableMap<String, View> {
        return mutableMapOf(
            "Chat" to binding.secondaryView.binding.b,
            "Profile" to binding.secondaryView.binding.e,
            "QuoteReply" to binding.secondaryView.binding.g,
            "ThreadInfo" to binding.secondaryView.binding.j
        )
    }

    override fun a(
        items: MutableList<Any?>,
        nextItems: MutableList<Any?>,
        emailClickListener: AdapterItemClickListener,
        reactionClickListener: ReactionClickListener,
        notificationClickListener: ItemClickListener7
    ) {
        // Calls b with both lists before a with the three listeners, on the same i view.
        binding.secondaryView.binding.i.run {
            b(items, nextItems)
            a(emailClickListener, reactionClickListener, notificationClickListener)
        }
    }
}
