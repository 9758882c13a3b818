/*
 * Remembers the last position computed for a text offset. The key combines the offset, whether the
 * primary or secondary horizontal is asked for, and whether the offset sits on a line start or
 * end. There is one slot, and it is written only when useLayoutWide is true.
 */
package unnamed

class LineOffsetCache(
    @JvmField val layout: BaseItemLoader
) {
    @JvmField
    var cachedKey = -1

    @JvmField
    var cachedOffset = 0f

    fun measureOffset(
        offset: Int,
        usePrimaryDirection: Boolean,
        useLayoutWide: Boolean,
        horizontal: Boolean
    ): Float {
        // The boundary is checked only when usePrimaryDirection is true. Otherwise every offset
        // counts as interior.
        val atLineBoundary = if (usePrimaryDirection) {
            val line = TextLayoutUtils.lineForOffset(layout.textLayout, offset, usePrimaryDirection)
            val lineStart = layout.textLayout.getLineStart(line)
            val lineEnd = layout.getLineEnd(line)
            offset == lineStart || offset == lineEnd
        } else {
            false
        }

        // Maps the two flags to 0–3. For example, offset 10, secondary and not at a boundary,
        // gives type 3 and key 10*4+3 = 43.
        val cachePriorityType = if (horizontal) {
            if (atLineBoundary) 0 else 1
        } else {
            if (atLineBoundary) 2 else 3
        }

        // Four variants per offset share one cache slot
        val key = offset * 4 + cachePriorityType

        if (this.cachedKey == key) {
            return this.cachedOffset
        }

        val out = if (horizontal) {
            layout.getPrimaryHorizontal(offset, usePrimaryDirection)
        } else {
            layout.getSecondaryHorizontal(offset, usePrimaryDirection)
        }

        if (useLayoutWide) {
            this.cachedKey = key
            this.cachedOffset = out
        }

        return out
    }
}
