/*
 * Binds a message that carries several files into the MyMultipleFilesMessageView of a
 * MultipleFilesHolder. bind only does work when the channel is a GroupChannel and the message is a
 * MultipleFilesMessage. In that case it sets the visibility of several binding views from send
 * status, grouping and reaction settings. It applies a text appearance and backgrounds from
 * messageUIConfig, pads the content according to its grouping position, and wires quoting, thread
 * info and item clicks. setReactions feeds the reaction lists and listeners into binding.h, and
 * linkedViews exposes three binding views under fixed keys.
 */
package unnamed

import com.sendbird.uikit.internal.ui.messages.MyMultipleFilesMessageView
import android.view.View

internal class MultipleFilesMessageBinder(
    val holder: MultipleFilesHolder,
    messageGroupingInfo: MessageGroupingInfo
) : BaseMessageViewHolder(
    holder.messageView as MyMultipleFilesMessageView,
    messageGroupingInfo
) {
    override fun setReactions(
        reactions: List<*>,
        userReactions: List<*>,
        reactionClickListener: ReactionListener?,
        clickListener: ReactionClickListener?,
        longClickListener: ReactionLongClickListener?
    ) {
        // contentView is cast to MyMultipleFilesMessageView here and in bind, so a holder with any
        // other view type makes the cast throw.
        val reactionView =
            (holder.contentView as MyMultipleFilesMessageView).binding.h
        reactionView.b(reactions, userReactions)
        reactionView.a(reactionClickListener, clickListener, longClickListener)
    }

    override fun bind(
        channel: BaseChannel, message: BaseMessage,
        groupingInfo: MessageGroupingInfo
    ) {
        (holder.contentView as MyMultipleFilesMessageView).setMessageUIConfig(messageUIConfig)

        // For other channel types, and for messages that are not MultipleFilesMessage, only the UI
        // config set above reaches the view.
        if (channel is GroupChannel) {
            val multipleFilesView = holder.contentView as MyMultipleFilesMessageView
            val groupChannel = channel
            val params = groupingInfo.config
            if (message is MultipleFilesMessage) {
                val showTail = message.E === SendStatus.SUCCEEDED
                var showFileInfo = false
                // showFileInfo stays false when x() is empty. Otherwise it follows
                // MessageConfig.reactionsEnabled, and it controls both binding.c and binding.h.
                if (!message.x().isEmpty()) showFileInfo =
                    MessageConfig.reactionsEnabled(params, groupChannel)
                val grouping = groupingInfo.groupingType
                multipleFilesView.binding.e.setVisibility(if (ChannelNameFormatter.shouldShowIndicator(message)) View.VISIBLE else View.GONE)
                multipleFilesView.binding.c.setVisibility(if (showFileInfo) View.VISIBLE else View.GONE)
                multipleFilesView.binding.h.setVisibility(if (showFileInfo) View.VISIBLE else View.GONE)
                // binding.k is shown only for a message whose E is SUCCEEDED and that is TAIL or
                // SINGLE. A HEAD or BODY message, or one with any other status, hides it.
                multipleFilesView.binding.k.setVisibility(if (showTail && (grouping == GroupingType.GROUPING_TYPE_TAIL || grouping == GroupingType.GROUPING_TYPE_SINGLE)) {
                    View.VISIBLE
                } else {
                    View.GONE
                })
                multipleFilesView.binding.d.a(
                    message,
                    groupChannel,
                    groupingInfo.statusOption
                )
                val uiConfig = multipleFilesView.messageUIConfig
                // Without a messageUIConfig, the text appearance and backgrounds keep their
                // current values, but bindStatus below still runs and receives the null config.
                if (uiConfig != null) {

                    val paddingEnd = uiConfig.g
                    val context = multipleFilesView.getContext()
                    SpanStyleParcel.applyTextAppearance(paddingEnd,context,multipleFilesView.c)
                    val backgroundDrawable = uiConfig.n
                    val pressedDrawable = uiConfig.p
                    // Each drawable is applied only when set, so a null drawable leaves the
                    // earlier background in place.
                    if (backgroundDrawable != null) {
                        multipleFilesView.binding.b.setBackground(backgroundDrawable)
                    }
                    if (pressedDrawable != null) {
                        multipleFilesView.binding.c.setBackground(pressedDrawable)
                    }
                }
                MessageBinder.bindStatus(multipleFilesView.binding.k, message, multipleFilesView.messageUIConfig)
                MessageBinder.bindReactionView(multipleFilesView.binding.h, groupChannel, params)
                // Top padding uses the tail dimension for TAIL and BODY and the normal dimension
                // for HEAD and SINGLE.
                val top: Int = multipleFilesView.getResources().getDimensionPixelSize(
                    if (grouping == GroupingType.GROUPING_TYPE_TAIL ||
                        grouping == GroupingType.GROUPING_TYPE_BODY
                    ) R.dimen.message_content_top_margin_tail else R.dimen.message_content_top_margin_normal
                )
                // Bottom padding uses the tail dimension for HEAD and BODY. For example, a BODY
                // message gets the tail value on both sides, while a SINGLE message gets the
                // normal value on both.
                val bottom: Int = multipleFilesView.getResources().getDimensionPixelSize(
                    if (grouping == GroupingType.GROUPING_TYPE_HEAD ||
                        grouping == GroupingType.GROUPING_TYPE_BODY
                    ) R.dimen.message_content_top_margin_tail else R.dimen.message_content_top_margin_normal
                )
                // The current start and end padding are read back and passed in again, so only top
                // and bottom change.
                multipleFilesView.binding.g.setPaddingRelative(
                    multipleFilesView.binding.g.getPaddingStart(), top,
                    multipleFilesView.binding.g.getPaddingEnd(), bottom
                )
                if (groupingInfo.showsQuotedMessage) {
                    MessageBinder.bindQuotedMessage(
                        multipleFilesView.binding.f, groupChannel, message,
                        multipleFilesView.messageUIConfig?.l, groupingInfo
                    )
                } else {
                    // Hiding binding.f here means a quote from an earlier bind does not stay
                    // visible when this message shows none.
                    multipleFilesView.binding.f.setVisibility(View.GONE)
                }
                MessageBinder.bindThreadInfo(multipleFilesView.binding.j, message, groupingInfo)
                multipleFilesView.binding.i.a(message)
                // A new MultipleFilesItemClickListener is set on every bind, tied to this message
                // and this view.
                multipleFilesView.binding.i.setOnItemClickListener(
                    MultipleFilesItemClickListener(
                        message,
                        multipleFilesView
                    )
                )
            }
        }
    }

    /**
     * A new map is built on each read. The keys Chat, QuoteReply and ThreadInfo map to binding.i,
     * binding.f and binding.j, the views that bind fills with items, the quote and thread info.
     */
    override val linkedViews: Map<String, View>
        get() {
            val multipleFilesView = holder.contentView as MyMultipleFilesMessageView
            return mapOf(
                Pair(
                    "Chat",
                    multipleFilesView.binding.i as View
                ),
                Pair(
                    "QuoteReply",
                    multipleFilesView.binding.f as View
                ),
                Pair(
                    "ThreadInfo",
                    multipleFilesView.binding.j as View
                )
            )
        }
}
