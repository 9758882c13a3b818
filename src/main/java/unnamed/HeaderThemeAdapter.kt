/*
 * Applies a custom channel theme to a ChannelHeaderView. createView builds the base header and
 * hides its description. When a theme is present, it also sets the background, divider color,
 * title size, color and weight, and the left button tint from the theme's style, resolved for its
 * header mode. bindTitle later fills the title with the channel's name unless the options already
 * hold a title.
 */
package unnamed

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

/**
 * 將自訂通知 Channel Theme Header Config 設定給 [ChannelHeaderView]。
 */
class HeaderThemeAdapter(val theme: ResponseEnvelope?) : HeaderController(HeaderThemeAdapter.ViewState()) {

    class ViewState : HeaderController.HeaderOptions()

    override fun createView(
        context: ThemedContext?,
        inflater: LayoutInflater,
        layout: LinearLayout?,
        bundle: Bundle?,
    ): ChannelHeaderView {
        val view = super.createView(context, inflater, layout, bundle)
        view.descriptionTextView.visibility = View.GONE
        /**
         * A null theme leaves the default header, with only the description hidden.
         */
        val theme = theme ?: return view
        val themeMode = theme.header
        val style = theme.payload.style
        view.setBackgroundColor(style.backgroundColor.colorInt(themeMode))
        /**
         * Color.parseColor throws IllegalArgumentException for a string it cannot parse, so a
         * malformed theme color makes createView fail.
         */
        view.setDividerColor(Color.parseColor(style.lineColor.colorString(themeMode)))
        view.titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, style.textSize)
        view.titleTextView.setTextColor(Color.parseColor(style.textColor.colorString(themeMode)))
        TextViewFonts.setFontWeight(view.titleTextView, style.fontWeight.textSize)
        view.leftButton.imageTintList =
            ColorStateList.valueOf(Color.parseColor(style.buttonIconTintColor.colorString(themeMode)))
        return view
    }

    fun bindTitle(channelRecord: ChannelRecord) {
        // Does nothing until createView has produced a header view.
        val view = headerView ?: return
        // The constructor passes a ViewState, which this cast relies on.
        val currentOptions = options as ViewState
        if (currentOptions.title == null) view.titleTextView.text = channelRecord.info.name
    }
}
