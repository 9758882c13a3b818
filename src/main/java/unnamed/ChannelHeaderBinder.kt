/*
 * Builds the header view for a channel screen and fills it with a channel's data. createView first
 * gets the base header from the superclass. It then hides the description view and shows the
 * profile view. When an EditorConfig is present, it also paints the background, divider, title and
 * left-button tint from the header styles for the current mode. bindChannel changes nothing while
 * headerView is null, and an options title that is already set takes priority over the channel
 * name.
 */
package unnamed

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

class ChannelHeaderBinder(val config: EditorConfig?) : HeaderController(ChannelHeaderItemCallback()) {
    override fun createView(
        context: xb4?,
        inflater: LayoutInflater,
        parent: LinearLayout?,
        savedInstanceState: Bundle?
    ): ChannelHeaderView {
        val view = super.createView(context, inflater, parent, savedInstanceState)
        // Hide the description view and show the profile view.
        view.descriptionTextView.visibility = View.GONE
        view.profileView.visibility = View.VISIBLE

        // Config the UI with given theme.
        config?.let { ctx ->
            val main = ctx.mode
            val theme = ctx.styles.header
            // The background goes through resolveColor, but the divider, text and tint colors go
            // through resolve and Color.parseColor, which throws IllegalArgumentException when the
            // resolved string is not a color it can parse.
            view.setBackgroundColor(theme.backgroundColor.resolveColor(main))
            view.setDividerColor(Color.parseColor(theme.lineColor.resolve(main)))

            // title
            val headerTitleFontSize = theme.textSize
            // The size is applied in scaled pixels, so a textSize of 18 becomes 18sp and follows
            // the user's font-size setting.
            view.titleTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_SP, headerTitleFontSize.toFloat()
            )
            view.titleTextView.setTextColor(
                Color.parseColor(theme.textColor.resolve(main))
            )
            // The weight comes from theme.fontWeight.textSize, not from the header's
            // theme.textSize used above.
            FontHelper.applyFontWeight(view.titleTextView, theme.fontWeight.textSize)

            // left button
            view.leftButton.imageTintList = ColorStateList.valueOf(
                Color.parseColor(theme.buttonIconTintColor.resolve(main))
            )
        }
        return view
    }

    fun bindChannel(channel: ta8) {
        headerView?.let { view ->
            val profileView = view.profileView
            channel.b()
            profileView.c(profileView.b(1)[0] as ImageView, channel.g)
            // The channel name is only a fallback, so an explicit title in options is never
            // overwritten.
            if (options.title == null) {
                // Set the channel name as the header title.
                view.titleTextView.text = channel.f_3
            }
        }
    }

    class ChannelHeaderItemCallback : HeaderOptions()
}
