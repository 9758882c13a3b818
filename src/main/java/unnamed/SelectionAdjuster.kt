/*
 * Adjusts a selection while one handle is dragged: only that handle's anchor moves, and the other
 * anchor comes from the previous bounds. Without previous bounds a fresh selection is made with
 * the default boundary. An unchanged anchor returns the previous selection. If the result covers
 * nothing in a non-empty text, the moved handle is pushed to a neighbouring text break.
 */
package unnamed

class SelectionAdjuster : DragEventType {

    override fun adjust(layout: SingleSelectionLayout): Selection2 {
        val previous = layout.bounds
            ?: return SelectionLayout.createSelection(layout, DragEventType.Companion.DefaultBoundary)
        // Only the anchor of the dragged handle is moved
        val previousAnchor = if (layout.isStartHandle) previous.start else previous.end
        val newAnchor = SelectionLayout.adjustOffset(layout, layout.info, previousAnchor)
        if (newAnchor == previousAnchor) return previous
        val startAnchor = if (layout.isStartHandle) newAnchor else previous.start
        val endAnchor = if (layout.isStartHandle) previous.end else newAnchor
        // Crossed when the layout says so, or when it reports collapsed and the start now lies
        // after the end.
        val crossed = layout.crossedState == CrossState.CROSSED ||
            layout.crossedState == CrossState.COLLAPSED && startAnchor.offset > endAnchor.offset
        var selection = Selection2(startAnchor, endAnchor, crossed)

        val previousSelection = layout.bounds
        val info = layout.info
        val isStartHandle = layout.isStartHandle
        val start = selection.start
        val end = selection.end
        // A collapsed selection covers no character
        val collapsed = if (start.selectableId == end.selectableId) {
            start.offset == end.offset
        } else {
            (if (selection.handlesCrossed) start else end).offset == 0 &&
                info.text.input.source.text.length == (if (selection.handlesCrossed) end else start).offset
        }
        if (collapsed) {
            val text = info.text.input.source.text
            // Widen the collapsed selection to the next text break
            if (previousSelection != null && text.isNotEmpty()) {
                val offset = info.start
                val length = text.length
                // At the text's start the handle can only move forward, so a moved start handle
                // ends up crossed and a moved end handle uncrossed.
                if (offset == 0) {
                    val boundary = TextBreaks.followingBreak(0, text)
                    selection = if (isStartHandle) {
                        selection.copy(start = SelectionLayout.withOffset(start, info, boundary), handlesCrossed = true)
                    } else {
                        selection.copy(end = SelectionLayout.withOffset(end, info, boundary), handlesCrossed = false)
                    }
                } else if (offset == length) {
                    val boundary = TextBreaks.precedingBreak(length, text)
                    selection = if (isStartHandle) {
                        selection.copy(start = SelectionLayout.withOffset(start, info, boundary), handlesCrossed = false)
                    } else {
                        selection.copy(end = SelectionLayout.withOffset(end, info, boundary), handlesCrossed = true)
                    }
                } else {
                    val crossedBefore = previousSelection.handlesCrossed
                    // In the middle, the handle moves outward and keeps the previous crossing:
                    // uncrossed, the start handle goes to the preceding break and the end handle
                    // to the following one; crossing swaps the directions.
                    val boundary = if (isStartHandle xor crossedBefore) {
                        TextBreaks.precedingBreak(offset, text)
                    } else {
                        TextBreaks.followingBreak(offset, text)
                    }
                    selection = if (isStartHandle) {
                        selection.copy(start = SelectionLayout.withOffset(start, info, boundary), handlesCrossed = crossedBefore)
                    } else {
                        selection.copy(end = SelectionLayout.withOffset(end, info, boundary), handlesCrossed = crossedBefore)
                    }
                }
            }
        }
        return selection
    }
}
