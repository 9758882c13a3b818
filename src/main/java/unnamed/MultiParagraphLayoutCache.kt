/*
 * Builds text layout on demand and keeps three levels of reuse: intrinsics tied to a layout
 * direction, the last TextLayoutResult, and the last width-to-height answer. updateDensity must
 * first set a non-null density, because every layout and intrinsics path dereferences density with
 * !!. layoutWithConstraints and intrinsicHeight both apply minLines through ParagraphLayoutHelper,
 * then build a MultiParagraph via createMultiParagraph. createMultiParagraph pulls its intrinsics
 * from getOrCreateIntrinsics. computedLayoutCache keeps a history of layout passes and
 * invalidations, two bits per step, that is otherwise only printed by toString.
 */
package unnamed

import kotlin.math.min

/**
 * Caches the layout of a multi-paragraph text: its intrinsics, the last layout result and the
 * last intrinsic height. The caches are invalidated when the density or the layout direction
 * changes, or when the resolved fonts become stale.
 */
class MultiParagraphLayoutCache(
    private var text: AnnotatedString,
    private var style: TextStyle,
    private var fontResolver: FontFamily.Resolver,
    private var overflow: TextOverflow,
    private var softWrap: Boolean,
    private var maxLines: Int,
    private var minLines: Int,
    private var placeholders: List<AnnotatedString.Range<Placeholder>>?
) {
    /**
     * Rebuilt through ParagraphLayoutHelper.create, with the previous helper passed in, whenever
     * minLines exceeds 1; stays null until then.
     */
    private var layoutHelper: ParagraphLayoutHelper? = null

    private var density: Density? = null
    /**
     * Holds density and font scale packed together for cheap equality checks in updateDensity; it
     * is Unspecified when no density is set.
     */
    private var lastDensity: PackedDensity = PackedDensity.Unspecified

    private var cachedIntrinsics: MultiParagraphIntrinsics? = null
    private var intrinsicsLayoutDirection: LayoutDirection? = null
    private var textLayoutState: TextLayoutResult? = null
    /**
     * Each event shifts in two bits: 0b11 for a layout pass and 0b01 for a density invalidation.
     * After 32 steps the oldest entries fall off the high end of the Long.
     */
    private var computedLayoutCache: Long = 0
    /**
     * -1 means no height is cached; both fields are reset together on invalidation.
     */
    private var lastWidth: Int = -1
    private var lastHeight: Int = -1

    // Height of the text laid out at [width]; the result for the last width is reused.
    fun intrinsicHeight(width: Int, layoutDirection: LayoutDirection): Int {
        if (width == lastWidth && width != -1) return lastHeight

        var localMinLines = minLines
        var constraints = Constraints(minWidth = 0, maxWidth = width, minHeight = 0, maxHeight = Int.MAX_VALUE)
        if (localMinLines > 1) {
            layoutHelper = ParagraphLayoutHelper.create(
                helper = layoutHelper,
                layoutDirection = layoutDirection,
                currentStyle = style,
                currentDensity = density!!,
                currentFontFamilyResolver = fontResolver
            )
            // Takes back from the helper the constraints with minLines applied; their minHeight is
            // the floor used below.
            constraints = layoutHelper!!.applyMinLines(localMinLines, constraints)
        }
        val multiParagraph = createMultiParagraph(
            constraints,
            layoutDirection
        )
        val minHeight = multiParagraph.height.ceilToInt()
        val requiredHeight = constraints.minHeight
        // Example: a text 37.2px tall rounds up to 38. If the min-lines floor is 48 the result is
        // 48; with a floor of 0 it stays 38.
        val result = if (minHeight < requiredHeight) {
            requiredHeight
        } else {
            minHeight
        }
        lastWidth = width
        lastHeight = result

        return result
    }

    fun createMultiParagraph(
        constraints: Constraints,
        layoutDirection: LayoutDirection
    ): MultiParagraph {
        val localOptions = getOrCreateIntrinsics(layoutDirection)
        val finalConstraints = constrainWidth(
            constraints,
            softWrap,
            overflow,
            localOptions.maxIntrinsicWidth
        )
        // With soft wrap off, any of the three ellipsis modes caps the text at one line whatever
        // maxLines says.
        val overrideMaxLines =
            !softWrap && (
                overflow == TextOverflow.Ellipsis ||
                    overflow == TextOverflow.StartEllipsis ||
                    overflow == TextOverflow.MiddleEllipsis
                )

        // Example: softWrap false with Ellipsis gives 1; softWrap true with maxLines 0 gives 1;
        // softWrap true with maxLines 3 gives 3.
        val localMaxLines = if (overrideMaxLines) {
            1
        } else if (maxLines < 1) {
            1
        } else {
            maxLines
        }

        return MultiParagraph(
            intrinsics = localOptions,
            constraints = finalConstraints,
            maxLines = localMaxLines,
            overflow = overflow
        )
    }

    /**
     * Lays out the text with [constraints] and [layoutDirection], reusing the cached layout when
     * it still fits. Returns false when the cached layout is kept unchanged.
     */
    fun layoutWithConstraints(
        constraints: Constraints,
        layoutDirection: LayoutDirection
    ): Boolean {
        computedLayoutCache = computedLayoutCache shl 2
        computedLayoutCache = computedLayoutCache or 0x3L // mark this cache is accessed

        // If the minimum lines are more than 1, this means we need to recalculate the constraints.
        var modifiedConstraints = constraints
        if (minLines > 1) {
            layoutHelper = ParagraphLayoutHelper.create(
                helper = layoutHelper,
                layoutDirection = layoutDirection,
                currentStyle = style,
                currentDensity = density!!,
                currentFontFamilyResolver = fontResolver
            )
            modifiedConstraints = layoutHelper!!.applyMinLines(minLines, modifiedConstraints)
        }

        val cachedTextLayoutState = textLayoutState
        if (cachedTextLayoutState != null) {
            val cachedTextLayoutInput = cachedTextLayoutState.layoutInput
            val cachedMultiParagraph = cachedTextLayoutState.multiParagraph
            // Reuse needs fresh fonts and the same direction. It also needs either identical
            // constraints, or the same width range with the cached height still within the new
            // maxHeight and no overflow. For example, a 120px-tall layout that did not overflow
            // can be reused when maxHeight grows from 200 to 300, but not when it drops to 100.
            if (!cachedMultiParagraph.intrinsics.hasStaleResolvedFonts &&
                layoutDirection == cachedTextLayoutInput.layoutDirection &&
                (
                    modifiedConstraints == cachedTextLayoutInput.constraints ||
                        (
                            (modifiedConstraints.minWidth ==
                                cachedTextLayoutInput.constraints.minWidth) &&
                                (modifiedConstraints.maxWidth ==
                                    cachedTextLayoutInput.constraints.maxWidth) &&
                                (
                                    modifiedConstraints.maxHeight >=
                                        cachedMultiParagraph.height
                                    ) &&
                                !cachedMultiParagraph.overflowed
                            )
                    )
            ) {
                if (modifiedConstraints == cachedTextLayoutInput.constraints) {
                    // Cache hit.
                    return false
                } else {
                    // The constraints differ, but the cached paragraph can still be reused.
                    textLayoutState = createTextLayoutResult(
                        layoutDirection,
                        modifiedConstraints,
                        cachedMultiParagraph
                    )
                    return true
                }
            }
        }
        // Any miss, including the first call, builds a fresh MultiParagraph, which may also
        // rebuild the intrinsics.
        textLayoutState = createTextLayoutResult(
            layoutDirection,
            modifiedConstraints,
            createMultiParagraph(modifiedConstraints, layoutDirection)
        )
        return true
    }

    fun createTextLayoutResult(
        layoutDirection: LayoutDirection,
        constraints: Constraints,
        multiParagraph: MultiParagraph
    ): TextLayoutResult {
        // Capping at the max intrinsic width makes a short line report its text width rather than
        // the full laid-out width.
        val width = min(multiParagraph.intrinsics.maxIntrinsicWidth, multiParagraph.width)
        val localPlaceHolders = placeholders ?: emptyList()
        // width in the high 32 bits, height in the low 32 bits
        val size = (width.ceilToInt().toLong() shl 32) or
            (multiParagraph.height.ceilToInt().toLong() and 0xffffffffL)
        // Example: width 100.4 and height 20.1 become (101 shl 32) or 21. constrain then clamps
        // that packed size to the constraints before it is stored in the result.
        return TextLayoutResult(
            ParagraphInput(
                text = text,
                style = style,
                placeholders = localPlaceHolders,
                maxLines = maxLines,
                softWrap = softWrap,
                overflow = overflow,
                density = density!!,
                layoutDirection = layoutDirection,
                fontFamilyResolver = fontResolver,
                constraints = constraints
            ),
            multiParagraph,
            constraints.constrain(size)
        )
    }

    private fun addIntermediateMeasure() {
        computedLayoutCache = computedLayoutCache shl 2
        computedLayoutCache = computedLayoutCache or 0b01L
    }

    /**
     * While density is null, a call only records the new value. A non-null density whose packed
     * density and font scale match the last one returns early. Any other change, including a
     * switch to null, clears intrinsics, layout result and cached height, and adds an invalidation
     * to the history.
     */
    fun updateDensity(layoutDensity: Density?) {
        val previousDensity = density
        val newDensity = if (layoutDensity != null) {
            PackedDensity(layoutDensity.density, layoutDensity.fontScale)
        } else {
            PackedDensity.Unspecified
        }
        if (previousDensity == null) {
            // the cache is empty, i.e. not accessed
            // fill in the latest density number and early return without invalidates
            density = layoutDensity
            lastDensity = newDensity
            return
        }
        if (layoutDensity != null && lastDensity == newDensity) {
            // the latest density is already available, early return without invalidates
            return
        }
        density = layoutDensity
        lastDensity = newDensity
        addIntermediateMeasure()
        cachedIntrinsics = null
        textLayoutState = null
        lastHeight = -1
        lastWidth = -1
    }

    fun getOrCreateIntrinsics(layoutDirection: LayoutDirection): MultiParagraphIntrinsics {
        var localIntrinsics = cachedIntrinsics

        // Rebuilt when missing, when built for another direction, or when its resolved fonts have
        // gone stale; otherwise the same instance is returned.
        if (localIntrinsics == null ||
            layoutDirection != intrinsicsLayoutDirection ||
            localIntrinsics.hasStaleResolvedFonts
        ) {
            intrinsicsLayoutDirection = layoutDirection
            val textStyle = ResolveStyle.resolveTextDirectionHeuristics(style, layoutDirection)
            val localPlaceholders = placeholders ?: emptyList()
            localIntrinsics = MultiParagraphIntrinsics(
                text = text,
                style = textStyle,
                placeholders = localPlaceholders,
                density = density!!,
                fontFamilyResolver = fontResolver
            )
        }
        cachedIntrinsics = localIntrinsics
        return localIntrinsics
    }

    override fun toString(): String {
        return "MultiParagraphLayoutCache(" +
            "textLayoutResult=${if (textLayoutState != null) "<TextLayoutResult>" else "null"}" +
            ", lastDensity=$lastDensity" +
            ", history=$computedLayoutCache" +
            ", constraints=${textLayoutState?.layoutInput?.constraints}" +
            ")"
    }
}
