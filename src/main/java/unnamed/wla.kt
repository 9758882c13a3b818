/*
 * Represents one item built from one or more placeables, with its main axis size and packed size
 * computed once from them. position turns main and cross axis offsets into a packed offset,
 * mirroring the cross axis in right-to-left vertical layouts, and records visibility bounds that
 * include content padding. place then puts each placeable at that offset, adjusted by any
 * animation the provider returns for its index and key. The single-letter overrides expose these
 * fields to the implemented interfaces.
 */
package unnamed

/**
 * A measured item made of one or more placeables. [position] has to be called before [place].
 */
internal class wla(
    override val index: Int,
    override val key: Any,
    val crossAxisSize: Int,
    spacing: Int,
    val layoutDirection: nfa,
    val beforeContentPadding: Int,
    val afterContentPadding: Int,
    val placeables: List<PlaceableBase>,
    val visualOffset: cm9,
    val contentType: Any?,
    val animationProvider: AnimationProvider<wla>,
    val crossAxisSpan: Long,
    val lane: Int,
    val laneSpan: Int,
) : bla, vpa {
    /**
     * Main axis start bound, minus the leading padding; place treats an item that ends at or
     * before it as lying wholly before the visible range.
     */
    var startOffset = 0

    /**
     * Main axis end bound, the layout size plus the trailing padding.
     */
    var endOffset = 0

    /** Set through [k]. */
    var isMarked = false

    val isVertical: Boolean = true

    /** Main axis size of the layout; stays Int.MIN_VALUE until [position] is called. */
    var positionStart = Int.MIN_VALUE

    /** The largest main axis size among the placeables. */
    val mainAxisSize: Int

    val mainAxisSizeWithSpacings: Int

    /** Packed width (high 32 bits) and height (low 32 bits). */
    val size: Long

    init {
        var maxMainAxisSize = 0
        for (i in 0 until placeables.size) {
            val placeable = placeables[i]
            maxMainAxisSize = maxOf(maxMainAxisSize, if (isVertical) placeable.height else placeable.width)
        }
        mainAxisSize = maxMainAxisSize
        val sizeWithSpacings = spacing + mainAxisSize
        // Negative spacing can shrink the total below zero, so it is clamped: spacing -50 with
        // mainAxisSize 30 gives -20 and becomes 0.
        mainAxisSizeWithSpacings = if (sizeWithSpacings >= 0) sizeWithSpacings else 0
        // Example for the vertical case: crossAxisSize 100 and mainAxisSize 40 pack as (100 shl
        // 32) or 40, so width 100 sits in the high half and height 40 in the low half.
        size = if (isVertical) {
            (crossAxisSize.toLong() shl 32) or (mainAxisSize.toLong() and 0xffffffffL)
        } else {
            (crossAxisSize.toLong() and 0xffffffffL) or (mainAxisSize.toLong() shl 32)
        }
    }

    /**
     * Packed the same way as size (cross axis in the high half when vertical); it stays zero until
     * position runs.
     */
    var offset: cm9 = cm9(0L)

    var crossAxisIndex = -1

    var mainAxisIndex = -1

    override fun a(): Long = size

    override fun b(): Int = placeables.size

    override fun c(): Long = crossAxisSpan

    override fun d(): Int = laneSpan

    override fun e(): Int = crossAxisIndex

    override fun f(): Boolean = isVertical

    override fun g(): Int = mainAxisIndex

    /**
     * Passes -1 for both indices, the same value the index fields start with.
     */
    override fun h(mainAxisOffset: Int, crossAxisOffset: Int, layoutWidth: Int, layoutHeight: Int) {
        position(mainAxisOffset, crossAxisOffset, layoutWidth, layoutHeight, -1, -1)
    }

    override fun i(): Int = mainAxisSizeWithSpacings

    override fun j(index: Int): Any? = placeables[index].parentData

    override fun k() {
        isMarked = true
    }

    /**
     * The index is ignored, so every placeable shares one offset.
     */
    override fun l(index: Int): cm9 = offset

    override fun m(): Int = lane

    override fun n(): cm9 = offset

    /** Main axis component of a packed offset. */
    fun mainAxis(offset: cm9): Int =
        (if (isVertical) offset.a and 0xffffffffL else offset.a shr 32).toInt()

    fun place(scope: PlaceableBase.PlacementScope, isLookingAhead: Boolean) {
        // positionStart keeps its Int.MIN_VALUE sentinel until position runs, which is how placing
        // too early is detected here.
        if (positionStart == Int.MIN_VALUE) {
            reportInvalidState("position() should be called first")
        }
        for (index in 0 until placeables.size) {
            val placeable = placeables[index]
            // An item whose offset is at or below this value ends before startOffset: startOffset
            // -10 and height 40 give -50.
            val minOffset = startOffset - (if (isVertical) placeable.height else placeable.width)
            val maxOffset = endOffset
            var itemOffset = offset
            val animation = animationProvider.getAnimation(index, key)
            if (animation != null) {
                // The lookahead pass only records where the item should end up and places it at
                // the unanimated offset.
                if (isLookingAhead) {
                    animation.targetOffset = itemOffset
                } else {
                    // (Int.MAX_VALUE, Int.MAX_VALUE) means no target offset was recorded
                    val targetOffset =
                        (if (animation.targetOffset != cm9(9223372034707292159L)) animation.targetOffset else itemOffset) +
                            animation.offsetState.value
                    // When both the current and animated positions are outside the same bound and
                    // the animation is running, work is started on the animation's own scope.
                    if ((mainAxis(itemOffset) <= minOffset && mainAxis(targetOffset) <= minOffset ||
                            mainAxis(itemOffset) >= maxOffset && mainAxis(targetOffset) >= maxOffset) &&
                        animation.isAnimationRunning
                    ) {
                        animation.scope.startAsyncWithDefaults(
                            block = { animation(this) },
                        )
                    }
                    // The item is drawn at the animated position instead of its laid-out one.
                    itemOffset = targetOffset
                }
            }
            val layer = animation?.layer

            // visualOffset is added after the lookahead target is recorded, so that target never
            // includes it.
            val finalOffset = itemOffset + visualOffset

            if (!isLookingAhead && animation != null) {
                animation.placementOffset = finalOffset
            }

            // position already mirrors the cross axis for right-to-left vertical layouts, so the
            // vertical branch uses the non-relative placement calls.
            if (isVertical) {
                if (layer != null) {
                    scope.trackPlacement(placeable)
                    placeable.placeAt(finalOffset + placeable.offsetCorrection, 0.0f, layer)
                } else {
                    with(scope) { placeable.place(finalOffset) }
                }
            } else if (layer != null) {
                with(scope) { placeable.placeRelativeWithLayer(finalOffset, layer) }
            } else {
                with(scope) { placeable.placeRelative(finalOffset) }
            }
        }
    }

    fun position(
        mainAxisOffset: Int,
        crossAxisOffset: Int,
        layoutWidth: Int,
        layoutHeight: Int,
        crossAxisIndex: Int,
        mainAxisIndex: Int,
    ) {
        val mainAxisLayoutSize = if (isVertical) layoutHeight else layoutWidth
        positionStart = mainAxisLayoutSize
        val crossAxisLayoutSize = if (isVertical) layoutWidth else layoutHeight
        val relativeCrossAxisOffset =
            if (isVertical && layoutDirection == nfa.Rtl) {
                // Example: layout width 300, crossAxisOffset 20 and crossAxisSize 100 give 180, so
                // the item keeps a 20-pixel gap from the right edge.
                crossAxisLayoutSize - crossAxisOffset - crossAxisSize
            } else {
                crossAxisOffset
            }
        offset = if (isVertical) {
            cm9((relativeCrossAxisOffset.toLong() shl 32) or (mainAxisOffset.toLong() and 0xffffffffL))
        } else {
            cm9((mainAxisOffset.toLong() shl 32) or (relativeCrossAxisOffset.toLong() and 0xffffffffL))
        }
        this.crossAxisIndex = crossAxisIndex
        this.mainAxisIndex = mainAxisIndex
        // These bounds are what place uses to test whether the current and animated positions are
        // off-screen.
        startOffset = -beforeContentPadding
        endOffset = mainAxisLayoutSize + afterContentPadding
    }
}
