/*
 * Binds one chat notification message into its view: label text, smart-formatted date and circular
 * channel cover. When a response envelope is given, it also applies theme colors, text sizes,
 * fonts, corner radius, background and ripple.
 */
package unnamed

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.RippleDrawable
import android.util.TypedValue
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class NotificationViewHolder(private val binding: NotificationBinding) :
  BindableViewHolder(binding.root) {

  override fun bind(channel: GroupChannel, message: BaseMessage, param: ResponseEnvelope?) {
    binding.chatNotificationView.apply {
      // inside this block, binding is the notification view's own binding
      val body = message.notificationData?.label
        ?: message.message
      binding.d.apply {
        text = body
        // INVISIBLE rather than GONE keeps the label's space in the layout when template labels
        // are off.
        visibility = if (channel.isTemplateLabelEnabled) {
          View.VISIBLE
        } else {
          View.INVISIBLE
        }
      }
      binding.e.text =
        DateTimeUtils.formatSmartDate(context, message.createdAt)
      val coverView = binding.c
      val coverUrl = channel.coverUrl
      // The cover is requested at a square pixel size from a dimension resource, cropped to a
      // circle, and cached as both source and transformed images.
      val coverSize = coverView.resources.getDimensionPixelSize(2131166793)
      Glide.with(coverView)
        .load(coverUrl)
        .override(coverSize, coverSize)
        .circleCrop()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(coverView)

      // Theme
      if (param != null) {
        val notificationTheme = param.payload.theme

        // A title override wins over the default title style.
        val titleOverrideStyle = notificationTheme.titleOverride ?: notificationTheme.defaultTitle
        binding.d.setTextColor(titleOverrideStyle.color.resolveColorInt(param.header))
        binding.d.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleOverrideStyle.size)
        TextViewUtils.setTypeface(binding.d, titleOverrideStyle.font.fontResId)

        val contentStyle = notificationTheme.body
        // Color.parseColor throws IllegalArgumentException when a resolved color string does not
        // parse.
        binding.e.setTextColor(Color.parseColor(contentStyle.color.resolve(param.header)))
        binding.e.setTextSize(TypedValue.COMPLEX_UNIT_SP, contentStyle.size)
        TextViewUtils.setTypeface(binding.e, contentStyle.font.fontResId)

        // bg and ripple
        val roundCornerLayout = binding.b
        roundCornerLayout.isClickable = true
        roundCornerLayout.isFocusable = true
        roundCornerLayout.setRadiusIntSize(notificationTheme.radius)
        roundCornerLayout.setBackgroundColor(Color.parseColor(notificationTheme.background.resolve(param.header)))
        val rippleColor = Color.parseColor(notificationTheme.ripple.resolve(param.header))
        // The color background just set becomes the ripple's content layer; one empty state set
        // makes the ripple color apply in every state.
        val maskDrawable = roundCornerLayout.background
        roundCornerLayout.background = RippleDrawable(
          ColorStateList(arrayOf(IntArray(0)), intArrayOf(rippleColor)),
          maskDrawable,
          null
        )
      }

      val layout = binding.b
      val theme = param?.header ?: ChannelData.Default
      a(message, layout, theme, d)
    }
  }
}
