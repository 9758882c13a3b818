/*
 * Computes selection anchors for one selectable. createSelection resolves both edges through an
 * OffsetResolver by way of resolveEdgeOffset, which picks one boundary of the resolved range
 * depending on whether the selection is crossed. adjustOffset uses the dragged handle and the
 * previous offset to decide whether an anchor snaps to a computed target or follows the raw
 * cursor. withOffset moves an anchor while keeping its selectable id.
 */
package unnamed

internal object SelectionLayout {
    fun createSelection(
        info: SingleSelectionLayout,
        offsetMapping: OffsetResolver
    ): Selection2 {
        val i = info;
        val selectionInfo = i.selectionInfo;
        // Crossed means start lies after end; this decides which side of each resolved range is
        // taken.
        val crossed = i.crossedState== CrossState.CROSSED
        // A factor of 1 sends both edges through offsetMapping instead of using the raw offsets.
        val start = resolveEdgeOffset(selectionInfo, crossed, true, 1, offsetMapping)
        val end = resolveEdgeOffset(selectionInfo, crossed, false, 1, offsetMapping)
        return Selection2(start,end,crossed)
    }

    fun adjustOffset(
        layout: SingleSelectionLayout,
        selInfo: SelectionInfo,
        anchor: Selection2.AnchorInfo
    ): Selection2.AnchorInfo {
        val info = layout;
        val selectionInfo = selInfo;
        val anchorInfo = anchor;
        // The dragged handle's offset; the other edge, anchorOffset, stays where it is.
        val cursor = if (info.isStartHandle) selectionInfo.start else selectionInfo.end
        val startOffset = selectionInfo.start
        val endOffset = selectionInfo.end
        val text = selectionInfo.text
        val prevOffset = selectionInfo.prevOffset
        // Computed lazily; only some of the paths below need them.
        val cursorLine  =  LazyFactory.createLazy(
            LazyMode.NONE,
            OffsetSupplier(selectionInfo, cursor)
        )
        val anchorOffset = if (info.isStartHandle) endOffset else startOffset
        val targetOffset = LazyFactory.createLazy(
            LazyMode.NONE,
        TargetOffsetSupplier(
            selectionInfo,
            cursor,
            anchorOffset,
            info, cursorLine
        )
        )
        // An anchor of another selectable is replaced by the target.
        if (1L != anchorInfo.selectableId) {
            return targetOffset.value
        }

        // Nothing has moved since the last update, so the anchor is returned unchanged.
        if (cursor == prevOffset) {
            return anchorInfo
        }

        val prevLine =  text.multiParagraph.getLineForOffset(prevOffset)
        if (cursorLine.value != prevLine) {
            // The cursor moved to another line.
            return targetOffset.value
        }

        // Crossing is derived from the offsets themselves, not from layout.crossedState. For an
        // uncrossed selection, the end handle grows it by moving right (cursor > prevOffset) and
        // the start handle by moving left; crossing flips both directions.
        val inSelectionDirection = if (startOffset < endOffset) {
            CrossState.NOT_CROSSED
        } else if (startOffset > endOffset) {
            CrossState.CROSSED
        }
        else CrossState.COLLAPSED

        val wordBoundary = text.getWordBoundary(anchorInfo.offset)

        // Without a previous offset, or when the selection grows, the anchor stays at the
        // target only if it sits on a word boundary.
        if ((prevOffset == -1)
            || cursor != prevOffset
            && (if ((inSelectionDirection == CrossState.CROSSED) xor info.isStartHandle) cursor < prevOffset else cursor > prevOffset)
        ) {
            // Example: an anchor at 7 inside a word spanning 4..9 is on neither boundary, so the
            // raw cursor is used.
            if (anchorInfo.offset != wordBoundary.start && anchorInfo.offset != wordBoundary.end) {
                return selectionInfo.createRange(cursor)
            }
            return targetOffset.value
        }

        // When the selection shrinks, the anchor always follows the raw cursor.
        return selectionInfo.createRange(cursor)
    }

    fun resolveEdgeOffset(
        info: SelectionInfo,
        crossed: Boolean,
        isEdgeStart: Boolean,
        factor: Int,
        offsetMapping: OffsetResolver
    ): Selection2.AnchorInfo {
        val offset = if (isEdgeStart) info.start else info.end
        // Any factor other than 1 skips resolution and returns the raw edge offset.
        if (factor != 1) {
            return info.createRange(offset)
        }

        val packedTexoffsets = offsetMapping.resolve(info, offset)

        // Take the start or the end of the resolved range.
        val unpckTextRange = when {
            // Example: for an uncrossed start edge, false xor true is true, so the range start is
            // taken. An uncrossed end edge takes the range end, so both edges widen outward; a
            // crossed selection reverses this.
            crossed xor isEdgeStart -> packedTexoffsets.start
            else -> packedTexoffsets.end
        }

        return info.createRange(unpckTextRange)
    }

    // Moves the anchor to [trackingOffset], keeping its selectable id.
    fun withOffset(
        anchorInfo: Selection2.AnchorInfo,
        info: SelectionInfo,
        trackingOffset: Int
    ): Selection2.AnchorInfo {
        return Selection2.AnchorInfo(
            info.text.resolvePosition(
                trackingOffset,
            ),
            trackingOffset,
            anchorInfo.selectableId,
        )
    }

}
