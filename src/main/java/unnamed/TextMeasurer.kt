/*
 * Measures one text with a TextPaint and lazily caches three values: the boring-layout metrics,
 * the text stripped of its non-metric character styles, and the desired single-line width.
 * desiredWidth reads boringMetrics first and falls back to strippedText only when the text is not
 * boring.
 */
package unnamed

import android.os.Build
import android.text.BoringLayout
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.MetricAffectingSpan
import kotlin.math.ceil

internal class TextMeasurer(private val text: CharSequence, private val paint: TextPaint, private val textDir: Int) {

    /**
     * Returns a BoringLayout.Metrics for input text and paint, null if the text is not a boring layout.
     */
    val boringMetrics: BoringLayout.Metrics?
        get() {
            // A separate flag is needed because null is a valid cached result, meaning the text is
            // not boring.
            if (!metricsComputed) {
                val textDirectionHeuristic: TextDirectionHeuristic = ResultLookup.directionFor(textDir)
                // From API 33 it delegates to xi1.a with the direction heuristic. Below that,
                // right-to-left text gives null without calling isBoring.
                computedMetrics = if (Build.VERSION.SDK_INT >= 33) {
                    xi1.a(
                        text,
                        paint,
                        textDirectionHeuristic
                    )
                } else if (!textDirectionHeuristic.isRtl(text, 0, text.length)) {
                    BoringLayout.isBoring(
                        text,
                        paint,
                        null
                    )
                } else {
                    null
                }
                metricsComputed = true
            }

            return computedMetrics
        }
    /**
     * Meaningful only once metricsComputed is true.
     */
    private var computedMetrics: BoringLayout.Metrics? = null
    private var metricsComputed = false

    /**
     * Returns the text with its character styles removed, except the MetricAffectingSpans.
     */
    val strippedText: CharSequence
        get() {
            // return early if the ellipsizedText has already been computed
            var stripText = ellipsizedText
            if (stripText != null) {
                return stripText
            }
            stripText = text
            // Copies the text only when a non-metric style is actually found, so unstyled text
            // comes back as the same instance.
            if (stripText is Spanned && xra.a(stripText, CharacterStyle::class.java)) {
                var spannedParagraph: SpannableString? = null
                val s: Array<CharacterStyle>? = stripText
                    .getSpans(0, stripText.length, CharacterStyle::class.java)
                if (s != null &&
                    s.isNotEmpty()
                ) {
                    for (span in s) {
                        // MetricAffectingSpans stay, since they change how glyphs measure.
                        if (span !is MetricAffectingSpan) {
                            if (spannedParagraph == null) {
                                spannedParagraph = SpannableString(stripText)
                            }
                            spannedParagraph!!.removeSpan(span)
                        }
                    }
                }
                stripText = spannedParagraph ?: stripText
            }

            ellipsizedText = stripText
            return stripText
        }
    /**
     * Cache for strippedText. It is null until the first read.
     */
    private var ellipsizedText: CharSequence? = null

    /**
     * Returns the width the input text, without caring for multi paragraph constraints
     */
    val desiredWidth: Float
        get() {
            if (!cachedDesiredWidth.isNaN()) {
                return cachedDesiredWidth
            }

            val metrics = boringMetrics
            // -1 means there are no boring metrics and forces the Layout.getDesiredWidth path.
            var width = (if (metrics != null) metrics.width.toFloat() else -1f)

            if (width < 0f) {
                // Rounded up to a whole pixel, so 12.3 becomes 13.
                val desiredWidthCeiled =
                    ceil(
                        Layout.getDesiredWidth(strippedText, 0, strippedText.length, paint).toDouble()
                    )
                width = desiredWidthCeiled.toFloat()
            }

            // A non-zero width grows by half a pixel when the text has [pva] or [ova] spans
            // or the paint uses letter spacing.
            if ((width != 0f) &&
                ((text is Spanned &&
                        (xra.a(text, pva::class.java) ||
                                xra.a(text, ova::class.java))) ||
                        paint.letterSpacing != 0f)
            ) {
                // A boring width of 40 becomes 40.5 when letter spacing is set, and a width of 0
                // stays 0.
                width += 0.5f
            }

            cachedDesiredWidth = width
            return cachedDesiredWidth
        }
    /**
     * NaN means not yet computed, since any real width, 0 included, is a valid result.
     */
    private var cachedDesiredWidth: Float = Float.NaN

    private var intrinsicWidth: Float = Float.NaN
}
