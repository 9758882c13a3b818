/*
 * Shows a transparent card with no corner radius that fills its parent's width but is never
 * measured wider than maxWidth. replaceContent swaps whatever the card holds for one view built
 * from a template, while holding the card's lock.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.LinearLayout

// Only flag bit 8 is handed on to the base card.
class MaxWidthCardView constructor(context: Context, flags: Int) : BaseCardView(context, (flags and 8) != 0) {

    /**
     * The default of Integer.MAX_VALUE means there is no cap.
     */
    var maxWidth = Integer.MAX_VALUE

    init {
        setBackgroundColor(context.getColor(android.R.color.transparent))
        radius = 0f
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var width = measuredWidth
        // A second pass with an EXACTLY spec makes the children lay out at the capped width, e.g.
        // a 1080 px measure with maxWidth 600 is redone at exactly 600.
        if (width > maxWidth) {
            super.onMeasure(
                View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.EXACTLY),
                heightMeasureSpec
            )
            width = maxWidth
        }
        setMeasuredDimension(width, measuredHeight)
    }

    companion object {
        @JvmStatic
        @Throws(Exception::class)
        fun replaceContent(
            cardView: MaxWidthCardView,
            params: TemplateParams,
            templateContext: TemplateContext,
            options: TemplateOptions?
        ) = synchronized(cardView) {
            // Old children are removed first, so after the call the card holds only the new
            // template view.
            if (cardView.childCount != 0) {
                cardView.removeAllViews()
            }
            val context = cardView.context
            cardView.addView(TemplateViews.createView(context, templateContext, params, options, null))
        }
    }
}
