/*
 * Draws a filled circular bullet in a paragraph's leading margin and reserves indent room for it.
 * The shared Paint is borrowed for the circle, and its style and color are put back afterward.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

class CircleBulletSpan(
    val radius: Int,
    val gapWidth: Int,
    val color: Int,
) : LeadingMarginSpan {
    var circlePath: Path? = null

    override fun drawLeadingMargin(
        c: Canvas,
        p: Paint,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?,
    ) {
        val spanned = text as Spanned
        // Only the line where the span begins gets a bullet; wrapped lines keep the indent but
        // draw no circle.
        if (spanned.getSpanStart(this) == start) {
            val oldStyle = p.style
            p.style = Paint.Style.FILL
            val oldColor = p.color
            p.color = color
            val yPos =
                layout?.let {
                    val line = it.getLineForOffset(start)
                    // With a layout, the centre sits 1.3 radii above that line's baseline (radius
                    // 10 puts it 13 above the baseline); without one it is the midpoint of top and
                    // bottom.
                    it.getLineBaseline(line) - radius * 1.3f
                } ?: (((top + bottom) / 2f).toFloat())
            val xPos = (x + dir * radius).toFloat()
            val hardware = c.isHardwareAccelerated
            if (hardware) {
                // Hardware-accelerated canvases draw a cached circle path instead of drawCircle
                if (circlePath == null) {
                    circlePath =
                        Path().apply {
                            addCircle(0f, 0f, radius.toFloat(), Path.Direction.CW)
                        }
                }
                c.save()
                c.translate(xPos, yPos)
                // The cached path is centred on the origin, so the translate above places it at
                // the bullet position.
                c.drawPath(circlePath!!, p)
                c.restore()
            } else {
                c.drawCircle(xPos, yPos, radius.toFloat(), p)
            }
            p.color = oldColor
            p.style = oldStyle
        }
    }

    /**
     * The indent is the circle's diameter plus the gap: radius 4 and gap 8 give 16.
     */
    override fun getLeadingMargin(first: Boolean): Int = radius * 2 + gapWidth
}
