/*
 * Drives a text cursor handle from drag events on the owning Navigator. onProgressUpdate anchors
 * the drag at the cursor's global position and resets the accumulated offset. onSeek then adds
 * each delta, maps the new point to a text index and updates the selection when the index changes.
 * onPause and onStop clear the handle type and its offset.
 */
package unnamed

class DragGestureListener(private val owner: Navigator) : PlaybackCallbacks {

    override fun onStart() = Unit

    override fun onProgressUpdate(
        deltaX: Long,
        eventType: DragEventType,
    ) {
        // Cursor point taken even when it lies outside the field, then adjusted by
        // decrementLowFloat before conversion to global coordinates.
        val position = owner.cursorOffset(includeOffsetOutside = true)
            .decrementLowFloat()

        // Without a field state or coordinate mapper the start is ignored, so no offset is reset.
        val textFieldState = owner.textFieldState ?: return
        val coordinateMapper = textFieldState.coordinateMapper() ?: return

        val newGlobalPosition = coordinateMapper.toGlobal(position)
        owner.globalPosition = newGlobalPosition
        owner.selectionOffset.value = TextOffset(newGlobalPosition)
        // Resetting here makes later onSeek deltas accumulate from this start point.
        owner.dragOffset = TextOffset.Zero
        owner.handleType.value = SelectionHandleType.Cursor

        owner.notifySelectionChanged(false)
    }

    override fun onPause() {
        owner.handleType.value = null
        owner.selectionOffset.value = null
    }

    override fun onSeek(totalTimeSeeked: Long) {
        // Accumulates every delta since the start, before the null checks, so it keeps counting
        // even when no mapper is available.
        owner.dragOffset = TextOffset.add(owner.dragOffset, totalTimeSeeked)
        val textFieldState = owner.textFieldState ?: return
        val coordinateMapper = textFieldState.coordinateMapper() ?: return
        val newGlobalPosition = TextOffset.add(owner.globalPosition, owner.dragOffset)

        owner.selectionOffset.value = TextOffset(newGlobalPosition)

        // The cursor point is mapped to a text index and then through indexMapping;
        // cursorTextOffset must be non-null here or the double-bang throws.
        val newFocusOffset = owner.indexMapping.forward(
            coordinateMapper.indexOf(owner.cursorTextOffset()!!.packedValue, true)
        )
        val newSelection = newFocusOffset.let { TextRange2(it, it) }

        // Only a move to a different index triggers haptics and the selection callback; a drag
        // within the same index does nothing more.
        if (newSelection != owner.currentSelection().focus) {
            // Haptics only when there is no state or it reports true
            val currentState = owner.textFieldState
            if (currentState == null || currentState.focusState.value == true) {
                owner.hapticFeedback?.perform(HapticFeedbackType(9))
            }

            owner.onSelectionChanged(
                Navigator.createSelection(
                    start = owner.currentSelection().anchor,
                    end = newSelection,
                )
            )

            owner.selectionRange = newSelection
        }
    }

    override fun onCancel() = Unit

    override fun onStop() {
        owner.handleType.value = null
        owner.selectionOffset.value = null
    }
}
