/*
 * RecyclerView adapter that shows the messages in items as feed notification rows.
 * onCreateViewHolder inflates one themed FeedNotificationView per holder and attaches the click,
 * long-click and template action handlers. onBindViewHolder fills in the title, the sent time and
 * the unread dot for the message at a position, and sets padding depending on the filters. When a
 * styleResolver is present, it also applies that resolver's colors, fonts and ripple background.
 * The unread dot compares each message's createdAt with the channel's lastSeenAt, read once at
 * construction.
 */
package unnamed

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.sendbird.uikit.internal.ui.messages.FeedNotificationView

import java.util.concurrent.Executors

class NotificationAdapter(
    var settings: ChannelRecord,
    val styleResolver: ResponseEnvelope?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: List<BaseMessage3> = emptyList()
    val executor = LazyFactory.createDefaultLazy { Executors.newSingleThreadExecutor() }
    var actionHandler: TemplateActionHandler? = null
    var callbacks: ItemCallbacks? = null
    var binder: ItemBinder? = null

    /**
     * Read once at construction, so assigning a new settings object later does not move the unread
     * threshold.
     */
    val initialTimestamp = settings.channel.lastSeenAt
    val latestTimestamp = initialTimestamp

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Every row uses one view type, and onCreateViewHolder ignores viewType.
     */
    override fun getItemViewType(position: Int): Int {
        return 14
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder always returns an ItemHolder.
        val itemHolder = holder as ItemHolder
        val message = items[position]
        val view = itemHolder.holder.secondary as FeedNotificationView
        val binding = view.binding
        val title = message.title()
        // A message with a title shows that title's label; without one it shows the message text.
        binding.title.text = if (title != null) title.label else message.text()
        // INVISIBLE keeps the title's space in the layout, so rows keep their height when titles
        // are off.
        binding.title.visibility =
            if (settings.channel.showsTitle) View.VISIBLE else View.INVISIBLE
        binding.sentAt.text = dateformatSmartDate(view.context, message.createdAt)

        // The comparison is strict. With lastSeenAt 1000, a message created at 1500 shows the dot,
        // while one created at 1000 hides it and gives up its space.
        binding.unreadDot.visibility =
            if (message.createdAt > latestTimestamp) View.VISIBLE else View.GONE

        // Filters that are on and not empty give a top padding of 0 and a bottom padding of
        // sb_size_200. Otherwise both top and bottom get sb_size_400. Start and end padding are
        // kept either way.
        if (settings.filterEnabled && settings.filters.isNotEmpty()) {
            binding.contentPanel.setPaddingRelative(
                binding.contentPanel.paddingStart,
                0,
                binding.contentPanel.paddingEnd,
                view.context.resources
                    .getDimensionPixelSize(unnamed.R.dimen.sb_size_200)
            )
        } else {
            binding.contentPanel.setPaddingRelative(
                binding.contentPanel.paddingStart,
                view.context.resources
                    .getDimensionPixelSize(unnamed.R.dimen.sb_size_400),
                binding.contentPanel.paddingEnd,
                view.context.resources
                    .getDimensionPixelSize(unnamed.R.dimen.sb_size_400)
            )
        }

        // styleResolver is fixed at construction, so either every bind applies this styling or
        // none does.
        val resolver = styleResolver
        if (resolver != null) {
            val style = resolver.config.listItemStyle
            val mode = resolver.mode
            // the custom title font falls back to the default one
            val titleFont = style.customTitleFont ?: style.titleFont
            binding.title.setTextColor(titleFont.color.toColor(mode))
            // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so font sizes are in scaled pixels.
            binding.title.setTextSize(2, titleFont.size.toFloat())
            TextStyling.applyFontWeight(binding.title, titleFont.weight.value)
            val timeFont = style.timeFont
            binding.sentAt.setTextColor(Color.parseColor(timeFont.color.toColorString(mode)))
            binding.sentAt.setTextSize(2, timeFont.size.toFloat())
            TextStyling.applyFontWeight(binding.sentAt, timeFont.weight.value)
            // A new oval drawable is built on each bind and tinted with unreadDotColor for the
            // resolver's mode.
            binding.unreadDot.background = ShapeDrawable(OvalShape()).apply {
                paint.color = Color.parseColor(style.unreadDotColor.toColorString(mode))
            }

            (binding.notificationLayout).apply {
                isClickable = true
                isFocusable = true
                setRadiusIntSize(style.radius)
                // This must come before the ripple, because the ripple reads background and wraps
                // this color as its content layer.
                setBackgroundColor(
                    Color.parseColor(
                        style.backgroundColor.toColorString(mode)
                    )
                )
                // The single empty state set makes pressedColor the ripple color in every state.
                // With a null mask, the ripple is clipped to the content layer.
                background = RippleDrawable(
                    ColorStateList(
                        arrayOf(intArrayOf()),
                        intArrayOf(Color.parseColor(style.pressedColor.toColorString(mode)))
                    ),
                    background,
                    null
                )
            }
        }

        // Without a resolver, ChannelData.Default is passed as the mode.
        view.a(
            message,
            binding.notificationLayout,
            resolver?.mode ?: ChannelData.Default,
            view.d
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Resolves the sb_component_list theme attribute to a style resource. The wrapped context
        // then applies that style to the inflated view.
        val value = TypedValue()
        parent.context.theme.resolveAttribute(
            unnamed.R.attr.sb_component_list,
            value,
            true
        )
        val view = LayoutInflater.from(ThemeContextWrapper(parent.context, value.resourceId))
            .inflate(2131558971, parent, false)
        // A null inflation result is reported through throwMissingView with the name rootView.
        if (view == null) {
            throwMissingView("rootView")
        }
        val rootView = view as FeedNotificationView

        // actionHandler is read once here for each holder, so a later assignment reaches only
        // holders created after it.
        return ItemHolder(
            holder = FeedNotificationHolder(rootView, rootView),
        ).apply {
            (holder.secondary as FeedNotificationView).let { notificationView ->
                notificationView.setOnNotificationTemplateActionHandler(actionHandler)
                // Both listeners get this holder and this adapter once. They stay attached while
                // RecyclerView rebinds the holder to other positions.
                notificationView.binding.notificationLayout.setOnClickListener(ItemClickListener(this, this@NotificationAdapter))
                notificationView.binding.notificationLayout.setOnLongClickListener(ItemLongClickListener(this, this@NotificationAdapter))
            }
        }
    }
}
