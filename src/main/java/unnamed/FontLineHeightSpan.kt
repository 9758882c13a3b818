package unnamed

import android.graphics.Paint
import android.text.style.LineHeightSpan
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

/**
 * LineHeightSpan that fits lines to a specific line height.
 *
 * @param lineHeight Line height in pixels
 * @param lastLineBottom The end offset of the last line
 * @param trimTop If `true` the first line keeps the font ascent
 * @param trimBottom If `true` the last line keeps the font descent
 * @param topRatio Part of the extra space placed on top, or -1 to follow the font metrics
 * @param trimMode How the first and last lines are adjusted: 0, 1 or 2
 */
class FontLineHeightSpan(
    @JvmField val lineHeight: Float,
    @JvmField val lastLineBottom: Int,
    @JvmField val trimTop: Boolean,
    @JvmField val trimBottom: Boolean,
    @JvmField val topRatio: Float,
    @JvmField val trimMode: Int
) : LineHeightSpan {
    @JvmField
    var ascentDelta: Int = 0

    @JvmField
    var descentDelta: Int = 0

    /**
     * MIN_VALUE means not yet computed. The values are worked out on the first measured line and
     * reused after that.
     */
    @JvmField
    var cachedTop: Int = Int.MIN_VALUE

    @JvmField
    var computedTop: Int = Int.MIN_VALUE

    @JvmField
    var computedBottom: Int = Int.MIN_VALUE

    @JvmField
    var cachedBottom: Int = Int.MIN_VALUE

    init {
        // -1 is accepted as a marker to take the ratio from the font metrics.
        if (!(0f <= topRatio && topRatio <= 1f || topRatio == -1f)) {
            PreconditionFailures.fail("topRatio should be in [0..1] range or -1")
        }
    }

    override fun chooseHeight(
        text: CharSequence?,
        start: Int,
        end: Int,
        spanstartv: Int,
        lineHeight: Int,
        fontMetricsInt: Paint.FontMetricsInt?
    ) {
        // Null metrics throw here.
        val fm = fontMetricsInt!!
        val originalHeight = fm.descent - fm.ascent
        if (originalHeight <= 0) {
            return  // Empty lines are left unchanged.
        }

        val firstLine = start == 0
        val lastLine = end == lastLineBottom
        val trimMode = trimMode
        val trimBottom = trimBottom
        val trimTop = trimTop

        // A single line trimmed on both sides keeps the font metrics unless trimMode is 2.
        if (firstLine && lastLine && trimTop && trimBottom && trimMode != 2) {
            return
        }

        if (cachedTop == Int.MIN_VALUE) {
            val h = ceil(this.lineHeight).toInt()
            // Example: lineHeight 20.3 gives h 21; with ascent -16 and descent 4 the height is 20,
            // so need is 1.
            val need = h - originalHeight // extra space needed to reach the line height

            if (trimMode == 1 && need <= 0) {
                computedTop = fm.ascent
                computedBottom = fm.descent
                cachedTop = computedTop
                cachedBottom = computedBottom
                ascentDelta = 0
                descentDelta = 0
            } else {
                // This is the ascent's share of the font height, for example 16 / 20 = 0.8.
                val fmCenterRatio = (if (topRatio == -1f) {
                    abs(fm.ascent.toFloat()) / (fm.descent - fm.ascent)
                } else {
                    topRatio
                })
                val shiftDown: Int

                // With need 1 and ratio 0.8, shiftDown is ceil(0.2) = 1, so bottom is 5 and top is
                // 4 + 1 − 21 = −16.
                shiftDown = if (need <= 0) {
                    ceil(need * fmCenterRatio)
                } else {
                    ceil((1f - fmCenterRatio) * need)
                }.toInt()

                computedTop = fm.descent + shiftDown - h
                computedBottom = fm.descent + shiftDown

                // In mode 0, or when the line grows, a trimmed side keeps the font metric. The
                // deltas record how much space was added above and below.
                if (trimMode == 0 || need >= 0) {
                    cachedTop = if (trimTop) fm.ascent else computedTop
                    cachedBottom = if (trimBottom) fm.descent else computedBottom

                    ascentDelta = fm.ascent - cachedTop
                    descentDelta = cachedBottom - fm.descent
                } else if (trimMode == 2) {
                    cachedTop = if (trimTop) {
                        max(fm.ascent, computedTop)
                    } else {
                        min(fm.ascent, computedTop)
                    }
                    cachedBottom = if (trimBottom) {
                        min(fm.descent, computedBottom)
                    } else {
                        max(fm.descent, computedBottom)
                    }

                    ascentDelta = 0
                    descentDelta = 0
                }
            }
        }

        // Only the first and last lines use the trimmed values; middle lines get the computed
        // height.
        fm.ascent = if (firstLine) cachedTop else computedTop
        fm.descent = if (lastLine) cachedBottom else computedBottom
    }
}
