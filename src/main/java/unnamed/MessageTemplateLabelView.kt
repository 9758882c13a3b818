/*
 * Builds a clickable, rounded highlight container that fills its parent and centers one bold,
 * single-line label. setDefault then sets the corner radius and colors the label by template
 * context.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.view.Gravity
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView

internal class MessageTemplateLabelView(context: Context) : RoundCornerLayout(context, true) {
    val label: AppCompatTextView

    init {
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT,
        )

        isClickable = true
        gravity = Gravity.CENTER

        // Pads every side by 10 dp, converted to pixels for the current density.
        val tenDp = dpToPx(resources, 10)
        setPaddingRelative(tenDp, tenDp, tenDp, tenDp)

        setBackgroundResource(R.drawable.common_shape_round_highlight)
        // Hands the highlight background that was just set to the helper, so this call must follow
        // setBackgroundResource.
        ViewBackgroundHelper.apply(this, background)


        label = AppCompatTextView(context).apply {
            // Cuts long labels to one line that ends in an ellipsis.
            ellipsize = TextUtils.TruncateAt.END
            maxLines = 1
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
            )
            // Keeps the current typeface family and only adds bold.
            typeface = Typeface.create(typeface, Typeface.BOLD)
        }

        addView(label)

    }

    internal fun setDefault(templateContext: TemplateContext) {
        this.setRadiusIntSize(6)
        // Only form and chat templates have a color; any other context returns through
        // unreachable() before the text color is set.
        val color: Int = when (templateContext) {
            TemplateContext.FORM_TEMPLATE -> Color.parseColor("#742ddd")
            TemplateContext.CHAT_TEMPLATE -> Color.parseColor("#c2a9fa")
            else -> return unreachable()
        }
        label.setTextColor(color)
    }
}
