/*
 * Renders group-channel rows for a channel list. The adapter inflates conversation_item and wraps
 * it in ConversationViewHolder. bind() then fills the name, cover, icons, member count, time,
 * last-message preview, receipt icon and badges from a single GroupChannel. Some views are hidden
 * first and shown only when a condition holds, because holders are reused across channels.
 */
package unnamed

import android.graphics.Color
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.microsoft.clarity.Clarity

class ConversationAdapterDelegate(params: ChannelListUiParams) : ChannelPreviewAdapter(params) {

    /**
     * viewType is ignored, so every row gets the same holder type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createViewHolder(parent)
    }

    override fun createViewHolder(parent: ViewGroup): BaseViewHolder {
        val binding =
            ConversationItemBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.conversation_item, parent, false),
            )
        return ConversationViewHolder(binding)
    }

    class ConversationViewHolder(val binding: ConversationItemBinding) : BaseViewHolder(binding.root) {
        /**
         * Masking runs once, when the holder is created, so the same masked views serve every
         * channel later bound to it.
         */
        init {
            with(binding) {
                // Keep these views out of Clarity session recordings
                Clarity.maskView(nameText)
                Clarity.maskView(coverImage)
                Clarity.maskView(lastMessageText)
            }
        }

        override fun bind(item: Any) {
            // Items must be GroupChannel; any other type makes this cast throw.
            val channel = item as GroupChannel
            val context = binding.container.context

            // Channel Name
            binding.nameText.text =
                if (channel.isChatNotification) {
                    // A notification channel with an empty name falls back to the localized
                    // notification title.
                    channel.name.ifEmpty { context.getString(R.string.chat_notification_title) }
                } else {
                    ChannelTextUtils.getName(context, channel)
                }

            // Cover Image
            binding.coverImage.run {
                // The cover is first loaded with no uri. The member loop below loads it again for
                // each other member, so this empty load only stays when no other member exists.
                ChannelCoverUtils.loadImage(slotView = this, uri = null, placeHolderResId = null)
            }

            // Member label and cover of the other members
            binding.memberLabel.run {
                visibility = View.GONE
            }
            // Every member whose userId differs from the current user's overwrites the cover and
            // label, so the last such member in the list wins. With no current user, every member
            // matches.
            for (member in channel.members) {
                if (ChatSession.getCurrentUser()?.userId != member.userId) {
                    ChannelCoverUtils.loadImage(
                        slotView = binding.coverImage,
                        uri = member.url,
                        placeHolderResId = null,
                    )
                    ChannelCoverUtils.bindInitialText(
                        slotView = binding.memberLabel,
                        uri = member.url,
                        initialText = member.nickname,
                        placeHolderStringResId = null,
                    )
                }
            }

            // Broadcast icon
            binding.broadcastIcon.isVisible = channel.isBroadcast

            // Frozen Icon
            binding.frozenIcon.isVisible =
                channel.ensureNotFeed {
                    channel.isFrozen
                }

            // Member count
            binding.memberCountText.isVisible = channel.memberCount > 2
            binding.memberCountText.text = ChannelTextUtils.memberCountLogic(channel.memberCount)

            // Time
            binding.timeText.text =
                (channel.validLastMessage?.createdAt ?: channel.createdAt).let { timeMillis ->
                    if (DateUtils.isToday(timeMillis)) {
                        // The time comes from the last valid message, or from the channel's
                        // creation time if there is none. Today shows a clock time, yesterday
                        // shows a fixed word, and anything older shows a numeric date with the
                        // year.
                        DateUtils.formatDateTime(context, timeMillis, DateUtils.FORMAT_SHOW_TIME)
                    } else if (DateTimeUtils.isYesterday(timeMillis)) {
                        context.getString(R.string.text_yesterday)
                    } else {
                        DateUtils.formatDateTime(
                            null,
                            timeMillis,
                            DateUtils.FORMAT_NUMERIC_DATE or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR,
                        )
                    }
                }

            // Last message
            if (channel.typingUsers.isNotEmpty()) {
                // Both branches set the same summary text. Typing only forces end truncation.
                binding.lastMessageText.ellipsize = TextUtils.TruncateAt.END
                binding.lastMessageText.text = channel.validLastMessage?.summary ?: "[No Message]"
            } else {
                // File message summaries are cut in the middle, which keeps both the start and the
                // end of the text visible.
                binding.lastMessageText.ellipsize =
                    when (channel.validLastMessage) {
                        is FileMessage -> TextUtils.TruncateAt.MIDDLE
                        else -> TextUtils.TruncateAt.END
                    }
                binding.lastMessageText.text = channel.validLastMessage?.summary ?: "[No Message]"
            }

            // Last message status icon - receipts
            binding.receiptIcon.run {
                // Reset to hidden on every bind; shown below only when the last message is the
                // current user's own in a non-super channel.
                isVisible = false
            }
            channel.validLastMessage?.apply {
                // Receipts apply only to the current user's own last message. A missing current
                // user makes the test false, and super channels never show receipts.
                if ((ChatSession.getCurrentUser()?.let { currentUser -> currentUser.userId == sender?.userId } ?: false) && !channel.isSuper) {
                    binding.receiptIcon.run {
                        isVisible = true

                        val unreadCount = channel.getUnreadCount(this@apply)
                        val undeliveredCount = channel.getUndeliveredCount(this@apply)
                        // With unreadCount 0, a double check in the secondary text color is shown.
                        // With unread but none undelivered, a double check in the primary light
                        // color is shown. Otherwise a single check is shown.
                        if (unreadCount == 0) {
                            setImageDrawable(
                                DrawableTint.tintedDrawable(
                                    context,
                                    R.drawable.icon_done_all,
                                    ResourceHolder.appTheme.secondaryTextColor,
                                ),
                            )
                        } else {
                            if (undeliveredCount == 0) {
                                setImageDrawable(
                                    DrawableTint.tintedDrawable(context, R.drawable.icon_done_all, ResourceHolder.appTheme.primaryLightColor),
                                )
                            } else {
                                setImageDrawable(
                                    DrawableTint.tintedDrawable(context, R.drawable.icon_done, ResourceHolder.appTheme.primaryLightColor),
                                )
                            }
                        }
                    }
                } else {
                    // This hides the icon again for messages from others, matching the reset
                    // above.
                    binding.receiptIcon.run {
                        isVisible = false
                    }
                }
            }

            // Badge count - unread messages, unread mentions, pushNotificationDeliveryOption
            val unreadCount: Int = channel.unreadMessageCount
            val unreadMentionCount: Int = channel.unreadMentionCount
            binding.unreadBadge.run {
                // Counts above 99, for example 150, show the max-count string instead. A count of
                // 0 hides the badge.
                text = if (unreadCount > 99) context.getString(R.string.badge_max_count) else unreadCount.toString()
                isVisible = unreadCount > 0
                setTextColor(Color.WHITE)
                setBackgroundResource(R.drawable.bg_badge)
            }
            binding.mentionBadge.run {
                // The mention badge always shows a literal "@" and no count.
                text = "@"
                isVisible = unreadMentionCount > 0
            }
            binding.notificationIcon.run {
                // The icon appears only when push notifications for the channel are turned off.
                val noNotifications = channel.pushTriggerOption == GroupChannel.PushTriggerOption.OFF
                isVisible = noNotifications
            }
        }
    }
}
