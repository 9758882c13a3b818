/*
 * Binds a date separator row in a chat. It formats the message's creation time as the label text.
 * When a theme envelope is present, it also sets the label's size, font, text color and rounded
 * background from the envelope's dateLabel settings.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.format.DateUtils

class DateMessageViewHolder(val viewHolder: DateMessageBinding) : BindableViewHolder(viewHolder.root) {

    override fun bind(baseChannel: GroupChannel, baseMessage: BaseMessage3, resources: ResponseEnvelope?) {
        val context = null

        viewHolder.dateView.getBinding().dateText.apply {
            // Dates in the same year leave out the year and show an abbreviated weekday. Other
            // dates show the year with an abbreviated month.
            text = if (DateTimeUtils.isSameYear(baseMessage.createdAt)) {
                DateUtils.formatDateTime(context, baseMessage.createdAt, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_NO_YEAR or DateUtils.FORMAT_SHOW_WEEKDAY or DateUtils.FORMAT_ABBREV_WEEKDAY or DateUtils.FORMAT_ABBREV_MONTH)
            } else {
                DateUtils.formatDateTime(context, baseMessage.createdAt, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_ABBREV_MONTH)
            }

            // With a null envelope only the text changes; the label keeps its existing styling.
            if (resources != null) {
                val colorSet: CsvChannelData = resources.header
                val format: CsvUiConfigForMember = resources.payload.theme.dateLabel

                setTextSize(2, format.textSize)

                FontUtils.applyFont(this, format.font.family)
                // Measuring with zero specs fills measuredHeight before layout, so the radius can
                // be half the height. For example, a 48 px label gets 24 px corners, giving fully
                // rounded ends.
                measure(0, 0)
                val backgroundColor: ThemeColor = format.backgroundColor
                background = GradientDrawable().apply {
                    cornerRadius = (measuredHeight / 2).toFloat()
                    setColor(backgroundColor.resolve(colorSet))
                }

                // The color string comes from toHex against the header's color set.
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
                setTextColor(Color.parseColor(format.textColor.toHex(colorSet)))
            }
        }
    }
}
