/*
 * Binds an open-channel user message into an OpenChannelUserMessageView held by a recycler holder.
 * bind copies the holder's UI config onto the view and stops there unless the channel is a
 * ChannelItem. Otherwise it decides once whether the og tag preview shows, applies config text
 * styles, drawables and link colors, binds the message text, and fills the preview's image and
 * texts. It then passes the channel listener on and lays out sender, nickname and date by the
 * message's grouping position. getViews exposes two bound views by name.
 */
package unnamed

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.sendbird.uikit.internal.ui.messages.OpenChannelOgtagView
import com.sendbird.uikit.internal.ui.messages.OpenChannelUserMessageView
import com.sendbird.uikit.internal.ui.widgets.RoundCornerView

class OpenChannelUserMessageBinder(
    private val holder: MessageViewRefs,
    messageGroupInfo: MessageGroupingInfo
) : RecyclerViewHolder<BaseMessage3>(holder.containerView as OpenChannelUserMessageView, messageGroupInfo) {

    override fun bind(channel: ChatChannel, message: BaseMessage3, groupInfo: MessageGroupingInfo) {
        val messageView = holder.messageView as OpenChannelUserMessageView
        // Set before the ChannelItem check, so the config reaches the view even when nothing else
        // is bound.
        messageView.messageUIConfig = messageUIConfig
        if (channel !is ChannelItem) return
        val userMessageView = holder.messageView as OpenChannelUserMessageView
        val contentStyle = userMessageView.d
        val nameStyle = userMessageView.i
        val timeStyle = userMessageView.h
        val bodyStyle = userMessageView.e
        val openChannel = channel as ChannelItem
        val groupingType = groupInfo.groupingType
        // The og tag is shown only when the message has one and the feature is enabled
        val superVisible = if (message.ogTag != null) {
            val config = groupInfo.config
            if (AppFeatures.isSupported("enable_og_tag")) {
                // An explicit ogtagEnabled wins; only when it is null does defaultOgtagEnabled
                // decide, so false overrides a true default.
                config.ogtagEnabled ?: config.defaultOgtagEnabled
            } else {
                false
            }
        } else {
            false
        }
        // superVisible is computed once and reused below, both for filling the preview and for the
        // click listener.
        userMessageView.binding.e.visibility = if (superVisible) View.VISIBLE else View.GONE

        // With no config, styles, drawables and link colors are all left as they were, while the
        // message text below is still bound.
        if (userMessageView.messageUIConfig != null) {
            // Config entries go on in pairs, the second of each pair after the first: marginStart
            // and marginTop onto bodyStyle, paddingStart and paddingTop onto timeStyle, paddingEnd
            // and paddingBottom onto nameStyle, textPadding and iconPadding onto contentStyle,
            // then strokePadding onto c.
            SpanStyleParcel.applyTextAppearance(userMessageView.messageUIConfig!!.marginStart, userMessageView.context, bodyStyle)
            SpanStyleParcel.applyTextAppearance(userMessageView.messageUIConfig!!.marginTop, userMessageView.context, bodyStyle)
            SpanStyleParcel.applyTextAppearance(userMessageView.messageUIConfig!!.paddingStart, userMessageView.context, timeStyle)
            SpanStyleParcel.applyTextAppearance(userMessageView.messageUIConfig!!.paddingTop, userMessageView.context, timeStyle)
            SpanStyleParcel.applyTextAppearance(userMessageView.messageUIConfig!!.paddingEnd, userMessageView.context, nameStyle)
            SpanStyleParcel.applyTextAppearance(userMessageView.messageUIConfig!!.paddingBottom, userMessageView.context, nameStyle)
            SpanStyleParcel.applyTextAppearance(userMessageView.messageUIConfig!!.textPadding, userMessageView.context, contentStyle)
            SpanStyleParcel.applyTextAppearance(userMessageView.messageUIConfig!!.iconPadding, userMessageView.context, contentStyle)
            SpanStyleParcel.applyTextAppearance(userMessageView.messageUIConfig!!.strokePadding, userMessageView.context, userMessageView.c)

            var backgroundDrawable: Drawable?
            var focusedDrawable: Drawable?
            val tintColors: ColorStateList?
            val superOwnMessage = MessageUtils.isMine(message)
            // Own messages take backgroundDrawable and focusedDrawable; other senders' messages
            // take iconDrawable and checkedDrawable.
            if (superOwnMessage) {
                backgroundDrawable = userMessageView.messageUIConfig!!.backgroundDrawable
            } else {
                backgroundDrawable = userMessageView.messageUIConfig!!.iconDrawable
            }
            if (superOwnMessage) {
                focusedDrawable = userMessageView.messageUIConfig!!.focusedDrawable
            } else {
                focusedDrawable = userMessageView.messageUIConfig!!.checkedDrawable
            }
            tintColors = userMessageView.messageUIConfig!!.tintColors
            // A null drawable leaves the view's current background in place rather than clearing
            // it.
            if (backgroundDrawable != null) {
                userMessageView.binding.b.background = backgroundDrawable
            }
            if (focusedDrawable != null) {
                userMessageView.binding.e.background = focusedDrawable
            }
            if (tintColors != null) {
                // Clicked links get only the list's defaultColor, not its state-specific colors.
                userMessageView.binding.f.setLinkTextColor(tintColors)
                userMessageView.binding.f.setClickedLinkTextColor(tintColors.defaultColor)
            }
        }
        // Runs whether or not a config is set.
        MessageBinder.bindMessageText(userMessageView.binding.f, message, userMessageView.messageUIConfig, false, false, null, null)

        if (superVisible) {
            val ogTagView: OpenChannelOgtagView = userMessageView.binding.e
            val ogMetaData = message.ogTag

            val ogViews = ogTagView.a
            // The preview follows the og tag itself here: shown when present, hidden when absent.
            ogTagView.visibility = if (ogMetaData != null) View.VISIBLE else View.GONE

            if (ogMetaData != null) {
                val siteName = ogMetaData.siteName
                val description = ogMetaData.description
                val title = ogMetaData.title
                val ogImage = ogMetaData.image

                if (ogImage != null) {
                    val fallbackUrl = ogImage.fallbackUrl
                    val primaryUrl = ogImage.primaryUrl

                    // primaryUrl is preferred, and fallbackUrl is used only when it is null. With
                    // both null the image container is hidden, as it is when there is no image at
                    // all.
                    if (primaryUrl != null || fallbackUrl != null) {
                        val imageView: RoundCornerView = ogViews.imageContainer
                        imageView.visibility = View.VISIBLE
                        val imageUrl = primaryUrl ?: fallbackUrl
                        val currUser = CurrentUserHolder.currentUser
                        // The placeholder and error drawables are both resized to the same
                        // dimension on each side and tinted with the same color, differing only in
                        // the source drawable.
                        val request = ((com.bumptech.glide.a.c(ogTagView.context).d(Drawable::class.java)
                            .cacheStrategy(CacheStrategy.DEFAULT) as ImageRequest)
                            .placeholder(
                                DrawableTints.tint(
                                    ResizedDrawables.resize(ogTagView.context.resources, ContextDrawables.get(ogTagView.context, 2131231369), 2131166775, 2131166775),
                                    ColorUtils2.getColor(2131100521, ogTagView.context)
                                )
                            ) as ImageRequest)
                            .error(
                                DrawableTints.tint(
                                    ResizedDrawables.resize(ogTagView.context.resources, ContextDrawables.get(ogTagView.context, 2131231386), 2131166775, 2131166775),
                                    ColorUtils2.getColor(2131100521, ogTagView.context)
                                )
                            ) as ImageRequest
                        // The corner radius and CENTER scaling are set before the load starts.
                        imageView.setRadius(ogTagView.resources.getDimensionPixelSize(2131166810))
                        imageView.content.scaleType = ImageView.ScaleType.CENTER
                        (request.load(imageUrl)
                        .applyTransform() as ImageRequest)
                        .listener(OgtagImageListener(ogTagView))
                        .into(imageView.content)
                    } else {
                        ogViews.imageContainer.visibility = View.GONE
                    }
                } else {
                    ogViews.imageContainer.visibility = View.GONE
                }

                // Each text part shows only when StringUtils.isNotEmpty accepts it and is set to
                // GONE otherwise, so a reused row never keeps an earlier message's text visible.
                title.let { text ->
                    if (StringUtils.isNotEmpty(text)) {
                        ogViews.titleView.visibility = View.VISIBLE
                        ogViews.titleView.text = text
                    } else {
                        ogViews.titleView.visibility = View.GONE
                    }
                }

                description.let { text ->
                    if (StringUtils.isNotEmpty(text)) {
                        ogViews.descriptionView.visibility = View.VISIBLE
                        ogViews.descriptionView.text = text
                    } else {
                        ogViews.descriptionView.visibility = View.GONE
                    }
                }

                siteName.let { text ->
                    if (StringUtils.isNotEmpty(text)) {
                        ogViews.siteNameView.visibility = View.VISIBLE
                        ogViews.siteNameView.text = text
                    } else {
                        ogViews.siteNameView.visibility = View.GONE
                    }
                }
            }
        }

        // The message, the open channel and the group's channel listener are handed to binding.d
        // together.
        groupInfo.channelListener.let {
            userMessageView.binding.d.a(message, openChannel, it)
        }

        // SINGLE and HEAD rows show sender, nickname and date and indent the text by g. Other
        // positions hide the first two with GONE and the date with INVISIBLE, so the date keeps
        // its space, and indent by f.
        if (groupingType == GroupingType.GROUPING_TYPE_SINGLE || groupingType == GroupingType.GROUPING_TYPE_HEAD) {
            userMessageView.binding.c.visibility = View.VISIBLE
            userMessageView.binding.g.visibility = View.VISIBLE
            userMessageView.binding.h.visibility = View.VISIBLE
            MessageBinder.bindDate(userMessageView.binding.h, message, userMessageView.messageUIConfig)
            // The nickname is bound along with whether the open channel counts the sender as an
            // operator.
            MessageBinder.bindNickname(userMessageView.binding.g, message, userMessageView.messageUIConfig, openChannel.isOperator(message.sender))
            MessageBinder.bindSender(userMessageView.binding.c, message)

            val params = userMessageView.binding.f.layoutParams as ConstraintLayout.LayoutParams
            params.leftMargin = userMessageView.g
            // The layout params are assigned back after leftMargin changes so the view takes up
            // the new margin.
            userMessageView.binding.f.layoutParams = params
        } else {
            userMessageView.binding.c.visibility = View.GONE
            userMessageView.binding.g.visibility = View.GONE
            userMessageView.binding.h.visibility = View.INVISIBLE

            val params2 = userMessageView.binding.f.layoutParams as ConstraintLayout.LayoutParams
            params2.leftMargin = userMessageView.f
            userMessageView.binding.f.layoutParams = params2
        }

        if (superVisible) {
            // Only when the preview is shown does binding.e get a click listener, built with the
            // message and this view.
            userMessageView.binding.e.setOnClickListener(MultiClickListener(2, message, userMessageView))
        }

    }

    /**
     * Builds a new map on every call, with binding.b under "Chat" and binding.c under "Profile".
     */
    override fun getViews(): Map<String, View> {
        return mapOf(
            "Chat" to (holder.messageView as OpenChannelUserMessageView).binding.b,
            "Profile" to (holder.messageView as OpenChannelUserMessageView).binding.c
        )
    }
}
