/*
 * Lays out an AnnotatedText with a given style and line limit, using the measurer's density,
 * layout direction and font loader, and caches each result in a RequestCache keyed by the full
 * ParagraphInput. The public layout reads the wrap flag from a mask and supplies fixed
 * constraints. The private layout first checks the cache; on a miss it measures a new
 * AnalysisNode, packs its rounded size into a constrained Long and stores the ComposedState.
 */
package unnamed

import kotlin.math.ceil

class TextMeasurer2(
    val fontLoader: FontFamilies.FontResolverFactory,
    val density: Density,
    val layoutDirection: LayoutDirection,
) {
    val layoutCache = RequestCache()

    companion object {
        // Bit 8 of the mask turns soft wrapping on.
        @JvmStatic
        fun layout(
            textMeasurer: TextMeasurer2,
            text: AnnotatedText,
            style: TextStyle3,
            maxLines: Int,
            mask: Int
        ): ComposedState {
            // For example, a mask of 8 or 9 turns softWrap on, and a mask of 7 leaves it off.
            val softWrap = (mask and 8) != 0
            return layout(
                textMeasurer,
                text,
                Constraints.create(0, 0, 15),
                style,
                maxLines,
                softWrap
            )
        }

        private fun layout(
            textMeasurer: TextMeasurer2,
            text: AnnotatedText,
            constraints: Long,
            style: TextStyle3,
            maxLines: Int,
            softWrap: Boolean
        ): ComposedState {

            val input = ParagraphInput(
                text = text,
                style = style,
                maxLines = maxLines,
                softWrap = softWrap,
                overflow = 1,
                density = textMeasurer.density,
                layoutDirection = textMeasurer.layoutDirection,
                resourceLoader = textMeasurer.fontLoader,
                constraints = constraints,
                placeholders = emptyList()
            )

            // Look up a previous layout for the same input, either in the sized cache or in the single-entry slot
            val cache = textMeasurer.layoutCache
            val key = StateKey2(input)
            val lruCache = cache.lruCache
            // When an LRU cache exists, only it is consulted; otherwise a single slot holds the
            // most recent key and value.
            val cachedValue = if (lruCache != null) {
                lruCache.get(key)
            } else if (cache.lastKey == key) {
                cache.lastValue
            } else {
                null
            }

            // A cached layout is reused only while its fonts are not stale; otherwise the text is
            // measured again and the entry is replaced.
            if (cachedValue != null && !cachedValue.analysis.options.hasStaleFonts()) {
                val cachedTextLayout = cachedValue.analysis
                // The size is packed with the rounded-up width in the high 32 bits and the height
                // in the low 32 bits. Width 10.2 and height 5.0 give (11 shl 32) or 5, which
                // constrain then clamps.
                return ComposedState(
                    input,
                    cachedTextLayout,
                    Constraints.constrain(
                        constraints,
                        (ceil(cachedTextLayout.width).toInt().toLong() shl 32) or
                            (ceil(cachedTextLayout.height).toInt().toLong() and 0xffffffffL)
                    )
                )
            }

            val resolvedStyle = ResolveStyle.resolve(style, textMeasurer.layoutDirection)
            val analysisOptions = AnalysisOptions(
                annotatedString = text,
                spanStyles = resolvedStyle,
                placeholders = emptyList(),
                density = textMeasurer.density,
                resourceLoader = textMeasurer.fontLoader
            )

            val minWidth = ConstraintOps.minWidth(constraints)
            // Without soft wrapping or a width bound, the text may be as wide as Int.MAX_VALUE.
            val maxWidth = if (!softWrap || !ConstraintOps.hasBoundedWidth(constraints)) {
                Int.MAX_VALUE
            } else {
                ConstraintOps.maxWidth(constraints)
            }

            // With min 0 and max 200, an intrinsic width of 150.3 rounds up to 151, and an
            // intrinsic width of 320 is clamped to 200. When min equals max, max is used directly.
            val width = if (minWidth != maxWidth) {
                ceil(analysisOptions.maxIntrinsicWidth()).toInt().coerceIn(minWidth, maxWidth)
            } else {
                maxWidth
            }

            val childConstraints = ConstraintOps.Measurer.create(
                0, width, 0,
                ConstraintOps.maxHeight(constraints)
            )
            val analysis = AnalysisNode(
                analysisOptions,
                childConstraints,
                maxLines,
                overflow = 1
            )
            val composed = ComposedState(
                input,
                analysis,
                Constraints.constrain(
                    constraints,
                    (ceil(analysis.width).toInt().toLong() shl 32) or
                        (ceil(analysis.height).toInt().toLong() and 0xffffffffL)
                )
            )

            val lru = cache.lruCache
            // Stores the result under a fresh key built from the same input. Without an LRU cache,
            // the single slot is overwritten and the previous entry is dropped.
            if (lru != null) {
                lru.put(StateKey2(input), composed)
                return composed
            }
            cache.lastKey = StateKey2(input)
            cache.lastValue = composed
            return composed
        }
    }
}
