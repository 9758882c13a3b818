/*
 * Binds a file message into a chat row. It sets the visibility of indicator, reaction and sent-at
 * views, applies optional backgrounds and text styles from messageUIConfig, and draws the
 * thumbnail, quoted message and thread info through MessageBinder helpers. Vertical padding
 * follows the message's position in its group. getViewMap exposes three inner views by string key.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.text.format.DateUtils
import android.view.View

class FileMessageViewHolder(val binding: MessageViewParams, groupingInfo: MessageGroupingInfo) : BaseMessageViewHolder(binding.context, groupingInfo) {
    /**
     * Passes both reaction lists to the k binding first, then the three listeners, in that order.
     */
    override fun bindReactions(list: List<ReactionEntry>, list2: List<ReactionEntry>, adapterItemClickListener: AdapterItemClickListener<Reaction?>, adapterLongClickListener: ReactionClickListener, adapterMoreButtonClickListener: MoreButtonClickListener) {
        with(binding.view.binding.k) {
            b(list, list2)
            a(adapterItemClickListener, adapterLongClickListener, adapterMoreButtonClickListener)
        }
    }

    override fun bind(baseChannel: BaseChannel, message: ChatMessage, groupingInfo: MessageGroupingInfo) {
        binding.view.messageUIConfig = messageUIConfig
        // Inside this block `binding` and `messageUIConfig` refer to the video view
        with(binding.view) {
            // For a non-group channel, messageUIConfig has already been assigned above, but no
            // view is changed.
            val groupChannel = baseChannel as? GroupChannel ?: return
            val messageConfig = groupingInfo.messageConfig
            val isSucceeded = message.sendingStatus === SendStatus.SUCCEEDED
            // Reactions show only when the message has some and the channel and config allow them;
            // both c and k follow this flag.
            val showReactions = message.reactions.isNotEmpty() && MessageDisplayConfig.isReactionEnabled(messageConfig, groupChannel)
            val groupType = groupingInfo.groupType
            // 0 and 8 are View.VISIBLE and View.GONE.
            binding.h.setVisibility(if (ChannelNameFormatter.shouldShowIndicator(message)) 0 else 8)
            binding.c.setVisibility(if (showReactions) 0 else 8)
            binding.k.setVisibility(if (showReactions) 0 else 8)
            // The sent-at time shows only for succeeded messages that end a group or stand alone.
            binding.m.setVisibility(if (isSucceeded && (groupType == GroupingType.GROUPING_TYPE_TAIL || groupType == GroupingType.GROUPING_TYPE_SINGLE)) 0 else 8)
            binding.m.setText(DateUtils.formatDateTime(context, message.createdAt, 1))
            binding.d.a(message, groupChannel, groupingInfo.useMessageReceipt)
            val uiConfig = messageUIConfig
            // Backgrounds are replaced only when the config provides one, so a recycled row
            // otherwise keeps its previous background.
            if (uiConfig != null) {
                TextStyleConfig.applyTextAppearance(uiConfig.sentAtTextUIConfig, context, c)
                val drawable: Drawable? = uiConfig.messageBackground
                if (drawable != null) {
                    binding.b.setBackground(drawable)
                }
                val drawable2: Drawable? = uiConfig.reactionListBackground
                if (drawable2 != null) {
                    binding.c.setBackground(drawable2)
                }
            }
            MessageBinder.drawSentAt(binding.m, message, messageUIConfig)
            MessageBinder.drawReactionEnabled(binding.k, groupChannel, messageConfig)
            // Both casts assume a FileMessage; any other ChatMessage throws ClassCastException.
            MessageBinder.drawThumbnail(binding.e, message as FileMessage)
            MessageBinder.drawThumbnailIcon(binding.f, (message as FileMessage).fileType)
            val resources = resources
            // Top padding uses the second dimension for TAIL or BODY, and bottom padding uses it
            // for HEAD or BODY. A BODY row gets it on both sides, and a SINGLE row gets the first
            // dimension on both.
            val dimensionPixelSize = resources.getDimensionPixelSize(if (groupType != GroupingType.GROUPING_TYPE_TAIL && groupType != GroupingType.GROUPING_TYPE_BODY) 2131166810 else 2131166732)
            val resources2 = resources
            val dimensionPixelSize2 = resources2.getDimensionPixelSize(if (groupType != GroupingType.GROUPING_TYPE_HEAD && groupType != GroupingType.GROUPING_TYPE_BODY) 2131166810 else 2131166732)
            binding.j.setPaddingRelative(binding.j.getPaddingStart(), dimensionPixelSize, binding.j.getPaddingEnd(), dimensionPixelSize2)
            if (groupingInfo.useQuotedView) {
                MessageBinder.drawQuotedMessage(binding.i, groupChannel, message, messageUIConfig?.repliedMessageTextUIConfig, groupingInfo)
            } else {
                // The quoted view is hidden whenever quoting is off, so stale content from a
                // recycled row does not show.
                binding.i.visibility = 8
            }
            MessageBinder.drawThreadInfo(binding.l, message, groupingInfo)
        }
    }

    override fun getViewMap(): Map<String, View> {
        return mapOf(Pair<String, View>("Chat", binding.view.binding.g), Pair<String, View>("QuoteReply", binding.view.binding.i), Pair<String, View>("ThreadInfo", binding.view.binding.l))
    }
}
