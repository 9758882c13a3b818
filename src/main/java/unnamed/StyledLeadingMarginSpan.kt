/*
 * Leading-margin span that paints beside the first line of its text. The constructor computes
 * leftOffset and marginWidth once. drawLeadingMargin sets up the passed Paint from paintStyle and
 * alpha, runs ShapeDrawAction, then restores the paint's alpha and style. getLeadingMargin reports
 * the indent to reserve.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import kotlin.math.abs
import kotlin.math.round

class StyledLeadingMarginSpan(
    val bullet: TextStyleSpec,
    val offsetX: Float,
    val offsetY: Float,
    startOffset: Float,
    val alpha: Float,
    val paintStyle: PaintStyle,
    val paintDelegate: DensityConverter,
    marginRight: Float,
)  : LeadingMarginSpan {
    val leftOffset = (startOffset + offsetX).roundToIntPx()
    val marginWidth = marginRight.roundToIntPx() - leftOffset

    override fun drawLeadingMargin(
        canvas: Canvas?,
        paint: Paint?,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence?,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?,
    ) {
        if(canvas == null) return
        val down = (top + bottom) / 2f
        // Horizontal start measured from leftOffset and clamped at 0, e.g. x 5 with leftOffset 12
        // gives -7, so 0.
        val startMargin = (x - leftOffset).takeIf { it >= 0 } ?: 0

        // Only the line where this span starts draws, so a wrapped paragraph is painted once, not
        // on every line; text must be Spanned or the cast throws.
        if((text as Spanned).getSpanStart(this) == start){
            if(paint == null) return
            val oldStyle = paint.style
            when(val style = paintStyle){
                FillStyle -> {
                    paint.style = Paint.Style.FILL
                }

                is StrokeStyle -> {
                    paint.style = Paint.Style.STROKE
                    paint.strokeWidth = style.width
                    paint.strokeMiter = style.miter

                    // Cap and join come in as int codes, and any value outside 0..2 falls back to
                    // BUTT and MITER.
                    paint.strokeCap = when (style.cap) {
                        0 -> Paint.Cap.BUTT
                        1 -> Paint.Cap.ROUND
                        2 -> Paint.Cap.SQUARE
                        else -> Paint.Cap.BUTT
                    }

                    paint.strokeJoin = when (style.join) {
                        0 -> Paint.Join.MITER
                        1 -> Paint.Join.ROUND
                        2 -> Paint.Join.BEVEL
                        else -> Paint.Join.MITER
                    }

                    paint.pathEffect = null
                }
            }

            // 把 x、y 兩個 float 打包成一個 Long
            val width = (offsetX.toRawBits().toLong() shl 32) or (offsetY.toRawBits().toLong() and 0xffffffffL)
            // width holds offsetX in its high 32 bits; masking offsetY keeps the sign extension of
            // a negative value from overwriting them.
            val colorStyleAction = ShapeDrawAction(
                this, width, dir, canvas, paint, startMargin, down
            )

            val oldAlpha: Number?
            val alphaValue = alpha
            // A NaN alpha leaves the paint's alpha unchanged; otherwise 0..1 maps to 0..255, e.g.
            // 0.5 gives 127.5, which rounds to 128.
            if(alphaValue.isNaN()) oldAlpha = null else {
                oldAlpha = paint.alpha
                paint.alpha = round(alphaValue * 255f).toInt()
            }

            colorStyleAction.invoke()
            // Alpha and style are restored because the layout passes in this Paint and keeps using
            // it after this call.
            oldAlpha?.toInt()?.let(paint::setAlpha)
            paint.style = oldStyle
        }
    }

    override fun getLeadingMargin(first: Boolean): Int {
        val value = marginWidth
        // A negative marginWidth is reserved as indent and a non-negative one reserves none: -4
        // returns 4, 3 returns 0.
        return if(value >= 0) 0 else abs(value)
    }
}
