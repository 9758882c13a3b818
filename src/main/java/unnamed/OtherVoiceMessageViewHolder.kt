/*
 * Binds a voice message into a two-view pair: the first view backs the base holder, and the second
 * carries the binding that gets styled and filled. bindMessage acts only for a GroupChannel. It
 * derives view visibility from the message's grouping type, applies messageUIConfig styling, draws
 * the content through MessageBinder and sets vertical padding. bindReactions forwards reaction
 * data and listeners to binding.h, and getNamedViews exposes four views of the second view under
 * fixed names.
 */
package unnamed

import android.view.View

class OtherVoiceMessageViewHolder(
    val viewData: VoiceMessageViewPair,
    messageGroupingInfo: MessageGroupingInfo
) : BaseMessageViewHolder(viewData.firstView, messageGroupingInfo) {

    /**
     * Data is passed to binding.h before the listeners, and any of the three listeners may be
     * null; each is forwarded as is.
     */
    override fun bindReactions(
        emojiList: List<EmojiItem>,
        currentUserId: List<String>,
        itemClickListener: AdapterItemClickListener?,
        longClickListener: ReactionClickListener?,
        moreClickListener: MoreButtonClickListener?
    ) {
        viewData.secondView.binding.h.apply {
            b(emojiList, currentUserId)
            a(itemClickListener, longClickListener, moreClickListener)
        }
    }

    override fun bindMessage(
        channel: BaseChannel,
        message: ChatMessage,
        messageGroupingInfo: MessageGroupingInfo
    ) {
        // Set before the channel check, so the config reaches the view even for channels that are
        // not a GroupChannel, where the rest of binding is skipped.
        viewData.secondView.setMessageUIConfig(messageUIConfig)
        if (channel is GroupChannel) {
            viewData.secondView.apply {
                val groupingType = messageGroupingInfo.groupingType
                val showQuotedMessageMargin = messageGroupingInfo.useQuotedView
                val chatConfig = messageGroupingInfo.chatConfig
                // This cast requires every message bound here to be a FileMessage; any other type
                // throws ClassCastException.
                val voiceMessage = message as FileMessage
                val isBeforeMessageSendSuccess = message.sendingStatus === SendingStatus.SUCCEEDED
                // True only when the message has at least one reaction and the reaction policy is
                // enabled for this config and channel. It drives both binding.c and binding.h.
                val hasThreadReplies = message.reactions.isNotEmpty()
                        && ChatConfigBuilder.reactionPolicy.isEnabled(chatConfig, channel)
                // True only for SINGLE or TAIL. For other types binding.d becomes INVISIBLE, which
                // keeps its layout space, unlike GONE.
                val showProfile = (groupingType == GroupingType.GROUPING_TYPE_SINGLE
                        || groupingType == GroupingType.GROUPING_TYPE_TAIL)
                // True for SINGLE or HEAD, unless the quoted view is in use and the message has a
                // parent message; for example, HEAD with a quoted parent gives false.
                val showNickName = (groupingType == GroupingType.GROUPING_TYPE_SINGLE
                        || groupingType == GroupingType.GROUPING_TYPE_HEAD)
                        && !(showQuotedMessageMargin && QuoteUtils.hasParentMessage(message))

                binding.d.visibility =
                    if (showProfile) View.VISIBLE else View.INVISIBLE
                binding.j.visibility =
                    if (showNickName) View.VISIBLE else View.GONE
                binding.e.visibility =
                    if (MessageFlags.hasIndicator(message)) View.VISIBLE else View.GONE
                binding.c.visibility =
                    if (hasThreadReplies) View.VISIBLE else View.GONE
                binding.h.visibility =
                    if (hasThreadReplies) View.VISIBLE else View.GONE
                // Visible only when sendingStatus is SUCCEEDED and the type is TAIL or SINGLE;
                // otherwise it is INVISIBLE.
                binding.k.visibility =
                    if (isBeforeMessageSendSuccess &&
                        (groupingType === GroupingType.GROUPING_TYPE_TAIL || groupingType === GroupingType.GROUPING_TYPE_SINGLE)
                    ) View.VISIBLE else View.INVISIBLE

                // set messageUIConfig
                messageUIConfig?.let {
                    TextUIConfig.applyTextAppearance(it.paddingBottom, context, this.c)
                    TextUIConfig.applyTextAppearance(it.iconPadding, context, this.d)

                    // Each drawable is applied only when non-null, so a missing one leaves that
                    // view's existing background in place.
                    val background = it.iconDrawable
                    val disabledBackground = it.disabledDrawable
                    if (background != null) {
                        binding.a.background = background
                    }
                    if (disabledBackground != null) {
                        binding.c.background = disabledBackground
                    }
                }

                // set other data
                MessageBinder.drawNickname(binding.j, message, messageUIConfig, false)
                MessageBinder.drawReactions(binding.h, channel, chatConfig)
                MessageBinder.drawProfile(binding.d, message)
                MessageBinder.drawTimeline(binding.k, message, messageUIConfig)
                // tighter spacing on the sides that join a neighbouring message of the group
                val topMargin = resources.getDimensionPixelSize(
                    if ((groupingType === GroupingType.GROUPING_TYPE_TAIL
                                || groupingType === GroupingType.GROUPING_TYPE_BODY)
                    ) 2131166732
                    else 2131166810
                )

                // The first resource id is used on sides that join a neighbour. Example: HEAD
                // takes the second for top and the first for bottom, BODY takes the first for
                // both, and SINGLE takes the second for both.
                val bottomMargin = resources.getDimensionPixelSize(
                    if ((groupingType === GroupingType.GROUPING_TYPE_HEAD
                                || groupingType === GroupingType.GROUPING_TYPE_BODY)
                    ) 2131166732
                    else 2131166810
                )

                // Only vertical padding changes; start and end are read back so the relative
                // horizontal padding stays as it was.
                binding.g.setPaddingRelative(
                    binding.g.paddingStart,
                    topMargin,
                    binding.g.paddingEnd,
                    bottomMargin
                )
                // When the quoted view is not used, binding.f, named QuoteReply in getNamedViews,
                // is hidden rather than drawn.
                if (showQuotedMessageMargin) {
                    MessageBinder.drawQuotedMessage(
                        binding.f,
                        channel,
                        message,
                        messageUIConfig?.shadowPadding,
                        messageGroupingInfo
                    )
                } else {
                    binding.f.visibility = View.GONE
                }
                MessageBinder.drawThreadInfo(binding.i, message, messageGroupingInfo)
                MessageBinder.drawVoiceMessage(binding.l, voiceMessage)
            }
        }
    }

    /**
     * All four entries come from the second view's binding, keyed by fixed strings.
     */
    override fun getNamedViews(): Map<String, View> = mapOf(
        "Chat" to viewData.secondView.binding.l,
        "Profile" to viewData.secondView.binding.d,
        "QuoteReply" to viewData.secondView.binding.f,
        "ThreadInfo" to viewData.secondView.binding.i
    )
}
